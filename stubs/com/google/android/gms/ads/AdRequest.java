// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve:
// a request with its network extras and neighbouring content urls (kept, sent nowhere).
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;
    private final List<String> neighboringContentUrls;

    private AdRequest(Builder builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
        neighboringContentUrls = new ArrayList<>(builder.neighboringContentUrls);
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) { return networkExtras.get(adapterClass); }

    public List<String> getNeighboringContentUrls() { return neighboringContentUrls; }

    public static class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private final List<String> neighboringContentUrls = new ArrayList<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder setNeighboringContentUrls(List<String> urls) {
            neighboringContentUrls.clear();
            if (urls != null) neighboringContentUrls.addAll(urls);
            return this;
        }

        public AdRequest build() { return new AdRequest(this); }
    }
}
