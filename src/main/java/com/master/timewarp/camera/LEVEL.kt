package com.master.timewarp.camera

/**
 * The scan difficulty. Its name is what SharePreferenceExt.level stores; readers uppercase the
 * stored string and take LEVEL.valueOf of it.
 */
enum class LEVEL {
    EASY,
    NORMAL,
    DIFFICULT
}
