/*
 * Wraps a ComponentActivity as a no-argument function that returns its default ViewModel factory,
 * read fresh on each call.
 */
package com.master.timewarp.view.scan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory{
        return activity.defaultViewModelProviderFactory
    }

}
