/*
 * Holds the remaining free-scan count, seeded from preferences, and the event raised when it runs
 * out.
 */
package com.master.timewarp.view.scan.state

import com.master.timewarp.utils.Event
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.SharePreferenceExt

data class PremiumScanState(
    var scanCount: Int = SharePreferenceExt.scanCount,
    var outOfFreeScanEvent: Event<Boolean> = eventOf(false),

    )
