// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served
// here: the consent form type and its dismissed callback.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
