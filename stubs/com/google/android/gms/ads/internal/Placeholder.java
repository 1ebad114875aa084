// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve:
// the stand-in's own plumbing, not part of the SDK's surface. Ads "load" at once with no network, on
// the main thread as the SDK's callbacks come, an empty ad unit id fails as the SDK's does, and an
// impression is worth 0 micros (a test ad earns nothing).
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;

public final class Placeholder {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private Placeholder() {}

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The error of a request that cannot be served, or null when it can. */
    public static LoadAdError checkAdUnitId(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) return new LoadAdError(1, "Invalid ad unit ID.", DOMAIN);
        return null;
    }

    public static AdValue impressionValue() {
        return new AdValue(AdValue.PRECISION_PRECISE, "USD", 0L);
    }
}
