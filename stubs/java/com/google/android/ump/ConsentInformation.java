// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served
// here: the consent status, stored in the app's SharedPreferences "ump_consent" (key "consent_status").
// With nothing stored consent is not required (as outside the regions that ask for it), so ads may
// be requested; reset() forgets the status until a consent form stores the user's choice again.
// requestConsentInfoUpdate has no consent server to ask: it keeps the stored status and reports
// success to its listener at once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    /** The values of ConsentInformation.ConsentStatus. */
    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    private final SharedPreferences store;

    ConsentInformation(Context context) {
        store = context.getApplicationContext().getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return store.getInt("consent_status", ConsentStatus.NOT_REQUIRED);
    }

    void setConsentStatus(int status) {
        store.edit().putInt("consent_status", status).apply();
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    public void reset() {
        setConsentStatus(ConsentStatus.UNKNOWN);
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        successListener.onConsentInfoUpdateSuccess();
    }
}
