/*
 * Holds the selected star count, which starts at zero and is changed in place.
 */
package com.master.timewarp.view.rate

data class RatingUiState(
    var star: Int = 0,
)
