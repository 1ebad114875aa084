/*
 * Lets a fragment get ViewModels from its host activity's default factory, handed over as a
 * producer function.
 */
package com.master.timewarp.view.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached to an activity when this is called.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
