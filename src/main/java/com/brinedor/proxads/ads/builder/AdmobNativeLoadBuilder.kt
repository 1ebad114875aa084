/*
 * Adds a second plugin list, for `AdLoader.Builder`, on top of the request plugins, so loader and
 * request settings are configured separately.
 */
package com.brinedor.proxads.ads.builder

import com.google.android.gms.ads.AdLoader

open class AdmobNativeLoadBuilder : DefaultAdRequestBuilder() {

    private val listLoadBuilderPlugin: MutableList<AdLoader.Builder.() -> Unit> = mutableListOf()

    /**
     * Runs the loader plugins in the order they were added.
     */
    operator fun invoke(loadBuilder: AdLoader.Builder) {
        listLoadBuilderPlugin.forEach { it.invoke(loadBuilder) }
    }

    fun addLoadPlugin(plugin: AdLoader.Builder.() -> Unit): AdmobNativeLoadBuilder {
        listLoadBuilderPlugin.add(plugin)
        return this
    }

}
