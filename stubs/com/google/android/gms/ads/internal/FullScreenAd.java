// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve:
// what the full-screen formats share: shown, an ad starts the stand-in's ad activity (AdActivity) over
// the app's activity, as the SDK starts its own; the ad is told it shows when that activity is created
// and dismissed when it ends.
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import java.util.HashMap;
import java.util.Map;

public abstract class FullScreenAd {
    /** The ads started and not yet taken by their activity, by the key their intent carries. */
    private static final Map<Integer, FullScreenAd> STARTED = new HashMap<>();
    private static int lastKey;
    private final String adUnitId;
    private final String format;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;
    private Runnable beforeDismiss;

    protected FullScreenAd(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() { return adUnitId; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /** Starts the ad's activity over the activity; beforeDismiss runs when it closes, before the dismiss event. */
    protected void showPlaceholder(Activity activity, Runnable beforeDismiss) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(shown ? 1 : 3,
                        shown ? "The ad has already been shown." : "The activity is not available.", Placeholder.DOMAIN));
            }
            return;
        }
        shown = true;
        this.beforeDismiss = beforeDismiss;
        STARTED.put(++lastKey, this);
        activity.startActivity(new Intent(activity, AdActivity.class).putExtra(AdActivity.EXTRA_AD, lastKey));
    }

    /** The ad whose activity's intent carries key, once. */
    public static FullScreenAd take(int key) { return STARTED.remove(key); }

    /** What the placeholder says: the format and the ad unit it stands for. */
    public String getLabel() { return "Test ad (" + format + ")\n" + adUnitId; }

    /** Its activity shows the ad. */
    public void onShown() {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) callback.onAdShowedFullScreenContent();
        if (callback != null) callback.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(Placeholder.impressionValue());
    }

    /** Its activity has closed. */
    public void onClosed() {
        if (beforeDismiss != null) beforeDismiss.run();
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
