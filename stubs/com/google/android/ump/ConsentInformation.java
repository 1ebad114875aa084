// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which the registry does not serve:
// the consent status. With no consent server to say the user is in a region that needs a form, an
// update answers at once that consent is not required, so ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private int consentStatus = UNKNOWN;

    ConsentInformation() {}

    public boolean canRequestAds() { return consentStatus == NOT_REQUIRED || consentStatus == OBTAINED; }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (consentStatus == UNKNOWN) consentStatus = NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public void reset() { consentStatus = UNKNOWN; }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
