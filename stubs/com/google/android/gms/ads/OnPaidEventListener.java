// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve:
// told the revenue of each impression.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
