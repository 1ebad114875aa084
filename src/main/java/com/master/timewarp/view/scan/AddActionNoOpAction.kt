/*
 * Callback that does nothing; one shared instance serves every caller.
 */
package com.master.timewarp.view.scan

internal object AddActionNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
