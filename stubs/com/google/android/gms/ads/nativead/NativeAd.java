// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve:
// a native ad's assets: a headline naming its ad unit, a body, a call to action and a plain icon;
// no price, store, rating or advertiser.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.internal.Placeholder;

public class NativeAd {
    private final String adUnitId;
    private final AdListener adListener;
    private final Image icon = new Image(new ColorDrawable(Color.GRAY));
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    public NativeAd(Context context, String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public String getHeadline() { return "Test ad " + adUnitId; }

    public String getBody() { return "A placeholder native ad"; }

    public String getCallToAction() { return "Open"; }

    public Image getIcon() { return icon; }

    public String getPrice() { return null; }

    public String getStore() { return null; }

    public Double getStarRating() { return null; }

    public String getAdvertiser() { return null; }

    public ResponseInfo getResponseInfo() { return new ResponseInfo(NativeAd.class.getName()); }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public void destroy() { destroyed = true; }

    /** Once per ad, when a NativeAdView holding it is on screen. */
    void recordImpression() {
        if (impressionRecorded || destroyed) return;
        impressionRecorded = true;
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(Placeholder.impressionValue());
    }

    void recordClick() {
        if (destroyed || adListener == null) return;
        adListener.onAdClicked();
        adListener.onAdOpened();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() { return drawable; }
    }
}
