package com.master.timewarp.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared preferences, opened once by the Application.
 */
object ProxPreferences {
    lateinit var preferences: SharedPreferences
        private set

    fun init(context: Context) {
        preferences = context.getSharedPreferences("prox", Context.MODE_PRIVATE)
    }
}
