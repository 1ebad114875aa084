/*
 * Holds the selected carousel position and the filter name label.
 */
package com.master.timewarp.view.filter

data class ChooseFilterUiState(
    var currentSelectedPosition: Int = 0,
    var currentFilterName: String = "Fun Word"
)
