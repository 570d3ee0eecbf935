package unnamed

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import timber.log.Timber

/** The privacy-options form of the mine tab (setting title 16) was closed; an error is logged. */
class ConsentFormListener : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            Timber.d("consent form: ${formError.errorCode} ${formError.message}")
        }
    }
}
