/*
 * Shortcuts for starting an activity by its class. The optional lambda sets up the Intent before
 * it is sent. The Fragment version goes through requireContext, which throws if the fragment is
 * detached. The reified version takes the class from its type argument.
 */
package com.master.timewarp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

fun <T : Activity> Context.startActivity(des: Class<T>, intentBuilder: (Intent.() -> Unit)? = null) = startActivity(Intent(this, des).apply {
    intentBuilder?.invoke(this)
})

fun <T : Activity> Fragment.startActivity(des: Class<T>, intentBuilder: (Intent.() -> Unit)? = null) = this.requireContext().startActivity(des,intentBuilder)

inline fun <reified T : Activity> startActivity(context: Context, noinline intentBuilder: (Intent.() -> Unit)? = null) =
    context.startActivity(T::class.java, intentBuilder)
