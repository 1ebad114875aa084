// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve:
// starting takes no time and no mediation adapter is present; there is no ad inspector.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.Placeholder;
import java.util.Collections;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Placeholder.post(() -> {
            if (listener != null) listener.onInitializationComplete(Collections::emptyMap);
        });
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {}

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        Placeholder.post(() -> listener.onAdInspectorClosed(
                new AdInspectorError(0, "The ad inspector is not available in this build.", Placeholder.DOMAIN)));
    }
}
