// Stand-in for the maker's consent wrapper (com.consent.ConsentManager), which no registry serves:
// asks the consent platform (UMP) for the consent status and answers whether ads may be requested.
package com.consent

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(private val activity: Activity) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

    fun reset() {
        consentInformation.reset()
    }

    /** Calls back once, with whether ads may be requested after the update (also when it fails). */
    fun request(onDone: (Boolean) -> Unit) {
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(),
            { onDone(consentInformation.canRequestAds()) },
            { onDone(consentInformation.canRequestAds()) })
    }
}
