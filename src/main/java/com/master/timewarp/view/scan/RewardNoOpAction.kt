/*
 * Shared callback that does nothing, passed as RewardAdResultHandler's second ad callback.
 */
package com.master.timewarp.view.scan

internal object RewardNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
