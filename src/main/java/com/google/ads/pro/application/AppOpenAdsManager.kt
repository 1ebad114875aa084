package com.google.ads.pro.application

/** The app's name for the ads library's app-open ad manager. */
typealias AppOpenAdsManager = com.brinedor.proxads.ads.application.AppOpenAdsManager
