// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve:
// a banner: loaded, it holds a plain placeholder as high as its ad size that names its ad unit; its
// impression comes when it is on screen (attached to a window).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.ads.internal.Placeholder;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;
    private boolean impressionPending;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public void loadAd(AdRequest request) {
        Placeholder.post(() -> {
            if (destroyed) return;
            // A missing ad size reaches the listener as a load failure in this stub; the SDK
            // throws an IllegalStateException from loadAd instead.
            LoadAdError error = adSize == null ? new LoadAdError(0, "The ad size must be set before loadAd.", Placeholder.DOMAIN)
                    : Placeholder.checkAdUnitId(adUnitId);
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Test ad (banner) " + adUnitId);
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.LTGRAY);
            label.setTextColor(Color.BLACK);
            label.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked();
                    adListener.onAdOpened();
                }
            });
            // No refresh is ever scheduled here, unlike the SDK, which can reload a banner on a
            // timer.
            addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adSize.getHeightInPixels(getContext())));
            impressionPending = true;
            if (adListener != null) adListener.onAdLoaded();
            if (isAttachedToWindow()) recordImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        recordImpression();
    }

    private void recordImpression() {
        if (!impressionPending || destroyed) return;
        impressionPending = false;
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(Placeholder.impressionValue());
    }

    /**
     * Pause and resume do nothing in this stub, unlike the SDK, which pauses and resumes the
     * banner's processing.
     */
    public void pause() {}

    public void resume() {}

    public void destroy() {
        destroyed = true;
        impressionPending = false;
        removeAllViews();
    }
}
