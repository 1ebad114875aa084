package com.brinedor.proxads.ads.max

/**
 * The MAX native ad is the one written in com.google.ads.pro.max; ProxAds builds it with its
 * five-argument constructor.
 */
typealias MaxNativeAds = com.google.ads.pro.max.MaxNativeAds
