/*
 * Wraps a ComponentActivity as a no-argument function that returns its ViewModelStore, read fresh
 * on each call.
 */
package com.master.timewarp.view.scan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
