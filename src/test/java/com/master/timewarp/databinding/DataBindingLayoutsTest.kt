package com.master.timewarp.databinding

import android.app.Application
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewbinding.ViewBinding
import com.master.timewarp.DataBinderMapperImpl
import com.master.timewarp.utils.ProxPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

// A plain Application: the check is on the layouts and bindings, not on the app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayoutsTest {

    /**
     * Every layout in DataBinderMapperImpl inflates through DataBindingUtil to its own BindingImpl,
     * and every view field of its Binding holds a view of the inflated tree.
     */
    @Test
    fun everyMappedLayoutInflatesToItsBindingImplWithItsViewsBound() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The emoji overlays read their saved data while they inflate.
        ProxPreferences.init(activity.application)
        // Fragments named in a layout (the home and tutorial containers) come up blank here, so
        // only the binding is under test.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = Fragment()
        }
        val layouts = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val parent = FrameLayout(activity)
        val failures = mutableListOf<String>()
        for (i in 0 until layouts.size()) {
            val name = activity.resources.getResourceEntryName(layouts.keyAt(i))
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    activity.layoutInflater, layouts.keyAt(i), parent, false
                )
                val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
                check(binding.javaClass.simpleName == expected) { "got ${binding.javaClass.simpleName}" }
                binding.javaClass.superclass.declaredFields
                    .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                    .forEach { field ->
                        val view = when (val value = field.get(binding)) {
                            is View -> value
                            is ViewBinding -> value.root
                            else -> error("${field.name} is not bound")
                        }
                        check(view.isIn(binding.root)) { "${field.name} is not in the layout" }
                    }
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun View.isIn(root: View): Boolean =
        this === root || (parent as? View)?.isIn(root) == true
}
