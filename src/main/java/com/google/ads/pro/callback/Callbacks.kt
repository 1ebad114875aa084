package com.google.ads.pro.callback

/** The app's name for the ads library's load callback. */
typealias LoadAdsCallback = com.brinedor.proxads.ads.callback.LoadAdsCallback

/** The app's name for the ads library's show callback. */
typealias ShowAdsCallback = com.brinedor.proxads.ads.callback.ShowAdsCallback
