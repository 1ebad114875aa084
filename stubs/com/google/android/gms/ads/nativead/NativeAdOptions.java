// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve:
// how native ads are asked for; the stand-in serves one shape, so it keeps no option.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {}

    public static final class Builder {
        public Builder setMediaAspectRatio(int ratio) { return this; }

        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
