package com.master.timewarp.view.scan

/**
 * The kind of scan a trending video was made with: the time-warp SCAN or an EMOJI filter. It is
 * parcelled by name.
 */
enum class FilterType {
    SCAN,
    EMOJI
}
