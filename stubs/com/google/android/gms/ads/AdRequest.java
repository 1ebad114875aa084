// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve:
// a request. Its targeting (network extras, neighbouring content) would go to the ad server; the
// stand-in serves every request alike, so the builder keeps none of it.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.List;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) { return this; }

        public Builder setNeighboringContentUrls(List<String> urls) { return this; }

        public AdRequest build() { return new AdRequest(); }
    }
}
