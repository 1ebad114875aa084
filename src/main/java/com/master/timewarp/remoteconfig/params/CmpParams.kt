package com.master.timewarp.remoteconfig.params

/**
 * The remote "cmp" JSON: status turns the consent form on.
 */
data class CmpParams(
    val status: Boolean = true
)
