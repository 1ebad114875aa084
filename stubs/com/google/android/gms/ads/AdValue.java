// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve:
// the revenue of one impression, in micros of the currency.
package com.google.android.gms.ads;

public final class AdValue {
    public static final int PRECISION_PRECISE = 3;

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() { return precisionType; }

    public long getValueMicros() { return valueMicros; }
}
