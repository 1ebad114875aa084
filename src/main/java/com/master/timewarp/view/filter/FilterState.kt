/*
 * Immutable data for one overlay option; the selection changes by copy, not by mutation.
 */
package com.master.timewarp.view.filter

import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.utils.ImageResource

data class FilterState(
    val type: OverlayType,
    val title: String,
    val thumbnail: ImageResource,
    val isSelected: Boolean = false
)
