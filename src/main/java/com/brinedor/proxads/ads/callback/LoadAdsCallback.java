package com.brinedor.proxads.ads.callback;

/**
 * Told how a load ends. Written in Java so that the message keeps a platform type: overrides may
 * take it as String or String?, as the library's and the app's callers do. The app names this
 * class com.google.ads.pro.callback.LoadAdsCallback as well.
 */
public class LoadAdsCallback {
    public void onLoadSuccess() {
    }

    public void onLoadFailed(String message) {
    }
}
