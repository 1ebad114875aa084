/*
 * Collects `AdRequest.Builder` lambdas and applies them in insertion order when invoked.
 */
package com.brinedor.proxads.ads.builder

import com.google.android.gms.ads.AdRequest

open class DefaultAdRequestBuilder : AdOptionBuilder {

    private val listRequestBuilderPlugin: MutableList<AdRequest.Builder.() -> Unit> = mutableListOf()

    override operator fun invoke(requestBuilder: AdRequest.Builder) {
        listRequestBuilderPlugin.forEach { it.invoke(requestBuilder) }
    }

    /**
     * Returns this so that calls chain. Duplicate plugins are kept and run twice.
     */
    override fun addRequestPlugin(plugin: AdRequest.Builder.() -> Unit): AdOptionBuilder {
        listRequestBuilderPlugin.add(plugin)
        return this
    }

}
