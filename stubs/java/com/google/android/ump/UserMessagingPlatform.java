// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served
// here: the consent status lives in ConsentInformation; the privacy-options form is a dialog whose
// either answer stores the user's choice (status OBTAINED) and then tells the listener it closed.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    /** Shows the privacy-options form; the choice is stored and the listener hears the form closed, without error. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        new AlertDialog.Builder(activity)
                .setTitle("Privacy options")
                .setMessage("Allow personalised ads?")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    information.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
                    listener.onConsentFormDismissed(null);
                })
                .setNegativeButton("Do not consent", (dialog, which) -> {
                    information.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }
}
