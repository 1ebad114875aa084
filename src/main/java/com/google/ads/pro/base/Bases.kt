package com.google.ads.pro.base

/** The app's name for the ads library's native ad. */
typealias NativeAds<T> = com.brinedor.proxads.ads.base.NativeAds<T>

/** The app's name for the ads library's banner. */
typealias BannerAds<T> = com.brinedor.proxads.ads.base.BannerAds<T>
