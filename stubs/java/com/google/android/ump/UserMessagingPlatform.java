// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served
// here: no consent is needed or stored, so ads may always be requested.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    /** No privacy-options form exists here: the listener hears at once that it closed, without error. */
    public static void showPrivacyOptionsForm(android.app.Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
