package com.brinedor.proxads.ads.callback;

/**
 * Told how a show goes: shown or failed, then closed, with the reward of a reward ad before the
 * close. Java for the same reason as LoadAdsCallback; the app also names it
 * com.google.ads.pro.callback.ShowAdsCallback.
 */
public class ShowAdsCallback {
    public void onShowSuccess() {
    }

    public void onShowFailed(String message) {
    }

    public void onAdClosed() {
    }

    public void onGetReward(int amount, String type) {
    }
}
