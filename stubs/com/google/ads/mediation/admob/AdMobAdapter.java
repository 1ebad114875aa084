// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve:
// the key under which a request carries AdMob's own extras (such as the collapsible banner setting).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
