/*
 * Provides one shared request builder whose plugin sets a request's neighboring content URLs from
 * RemoteConfigManager.urlContentMapping.
 */
package com.master.timewarp.ads

import com.master.timewarp.remoteconfig.manager.RemoteConfigManager
import com.brinedor.proxads.ads.builder.DefaultAdRequestBuilder

class ContentMappingAdRequest : DefaultAdRequestBuilder() {
    companion object {
        val INSTANCE = ContentMappingAdRequest()
    }

    init {
        addRequestPlugin {
            setNeighboringContentUrls(RemoteConfigManager.urlContentMapping)
        }
    }
}
