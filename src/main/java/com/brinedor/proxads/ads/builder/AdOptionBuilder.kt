/*
 * Contract for objects that apply settings to an AdMob `AdRequest.Builder` before a request is
 * built.
 */
package com.brinedor.proxads.ads.builder

import com.google.android.gms.ads.AdRequest

interface AdOptionBuilder {
    fun invoke(requestBuilder: AdRequest.Builder)
    fun addRequestPlugin(plugin: AdRequest.Builder.() -> Unit): AdOptionBuilder {
        return this
    }
}
