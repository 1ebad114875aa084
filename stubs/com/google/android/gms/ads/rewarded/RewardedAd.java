// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve:
// a rewarded ad, shown as the stand-in's full-screen placeholder: closing it counts as watching it
// through, so the reward (1 "reward") is granted then, before the dismiss event.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.FullScreenAd;
import com.google.android.gms.ads.internal.Placeholder;

public class RewardedAd extends FullScreenAd {
    private final RewardItem rewardItem = new RewardItem() {
        @Override public int getAmount() { return 1; }

        @Override public String getType() { return "reward"; }
    };

    private RewardedAd(String adUnitId) {
        super(adUnitId, "rewarded");
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        Placeholder.post(() -> {
            LoadAdError error = Placeholder.checkAdUnitId(adUnitId);
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(new RewardedAd(adUnitId));
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showPlaceholder(activity, () -> {
            if (listener != null) listener.onUserEarnedReward(rewardItem);
        });
    }
}
