// Stand-in for warkiz IndicatorSeekBar's seek event (not served).
package com.warkiz.widget

class SeekParams(
    val seekBar: IndicatorSeekBar,
    val progress: Int,
    val progressFloat: Float,
    val fromUser: Boolean
)
