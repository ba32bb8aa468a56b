// Stand-in for Google's User Messaging Platform (consent SDK of an ad service, not rebuilt here).
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {

    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    /** The one ConsentInformation of the app. */
    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }
}
