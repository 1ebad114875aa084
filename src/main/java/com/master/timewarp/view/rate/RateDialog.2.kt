package com.master.timewarp.view.rate

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.master.timewarp.utils.SharePreferenceExt

fun AppCompatActivity.rateIfNeed(onRated: () -> Unit) {
    // After a recorded rating, onRated runs at once without the dialog.
    if (!SharePreferenceExt.isRating()) {
        RateDialog().also { it.onRated = onRated }.show(supportFragmentManager, null)
    } else {
        onRated()
    }
}

fun AppCompatActivity.rateAlways(onRated: () -> Unit) {
    // Ignores the stored rating flag.
    RateDialog().also { it.onRated = onRated }.show(supportFragmentManager, null)
}
fun Fragment.rateIfNeed(onRated: () -> Unit) {
   if (!SharePreferenceExt.isRating()){
       // Child manager ties the dialog to this fragment.
       RateDialog().also { it.onRated = onRated }.show(childFragmentManager, null)
   }else{
       onRated()
   }
}

fun Fragment.rateAlways(onRated: () -> Unit) {
    RateDialog().also { it.onRated = onRated }.show(childFragmentManager, null)
}

fun Fragment.getColor(@ColorRes res: Int): Int {
    return requireContext().resources.getColor(res)
}
