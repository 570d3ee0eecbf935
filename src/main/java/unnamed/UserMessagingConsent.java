/*
 * Handles a consent request for an activity, based on the consent information obtained through
 * mo6.a(activity). Every outcome except handing over a loaded form is reported by posting a
 * runnable built around the listener to rj8.a. If c.c is empty and consent is anything but
 * NOT_REQUIRED, the method may start one retry request on the requester's executor. If a form is
 * held, it gets the activity and listener and a reset task is queued. Flags f and g are read and
 * written only inside blocks synchronized on d and e.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * Utility class for user messaging consent management.
 */
public final class UserMessagingConsent {
    public interface ConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(@RecentlyNonNull qg7 formError);
    }

    public interface ConsentFormDismissedListener {
        void onConsentFormDismissed(@RecentlyNonNull xl1 formError);
    }

    /**
     * Shows the loaded consent form when consent is required; otherwise reports the state to the listener.
     */
    public static void requestConsentInfoUpdate(
            @RecentlyNonNull final FragmentActivity activity,
            @RecentlyNonNull final e43 onFailureListener) {
        final yu7 consentFormHolder = mo6.a(activity).c();
        rj8.a();
        mxa consentInformation = mo6.a(activity).b();
        // With no consent information, the listener is notified through a posted gp9 and nothing
        // else happens.
        if (consentInformation == null) {
            rj8.a.post(new gp9(onFailureListener, 8));
        } else if (consentInformation.c.c.get() == null && consentInformation.b() != nc0.NOT_REQUIRED) {
            rj8.a.post(new r78(onFailureListener, 5));
            boolean alreadyCalled;
            synchronized (consentInformation.d) {
                alreadyCalled = consentInformation.f;
            }
            // A retry starts only when an update has already been called (f) and no retry is
            // running (g).
            if (alreadyCalled) {
                boolean running;
                synchronized (consentInformation.e) {
                    running = consentInformation.g;
                }

                if (!running) {
                    synchronized (consentInformation.e) {
                        // g is set before the request is queued, so a call that arrives in the
                        // meantime sees a retry in progress and only logs.
                        consentInformation.g = true;
                    }
                    oc0 requestParameters = consentInformation.h;
                    nt successListener = new nt(consentInformation);
                    ui failureListener = new ui(consentInformation, 13);
                    zib requester = consentInformation.b;
                    pcb request = new pcb(requester, activity, requestParameters, successListener, failureListener);
                    // The request runs on the requester's executor c. Returning here skips the
                    // warning below.
                    requester.c.execute(request);
                    return;
                }
            }
            // Reached when no retry started. The flags are read again for the log line, so they
            // can differ from the values checked above.
            boolean updateHasBeenCalled;
            synchronized (consentInformation.d) {
                updateHasBeenCalled = consentInformation.f;
            }
            boolean retryInProgress;
            synchronized (consentInformation.e) {
                retryInProgress = consentInformation.g;
            }
            Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateHasBeenCalled + ", retryRequestIsInProgress=" + retryInProgress);
        } else if (consentInformation.b() == nc0.NOT_REQUIRED) {
            rj8.a.post(new ts6(onFailureListener, 1));
        } else {
            kc0 consentForm = (kc0) consentFormHolder.d.get();
            // With no loaded form held, the listener is notified through a posted rr7.
            if (consentForm == null) {
                rj8.a.post(new rr7(onFailureListener, 0));
            } else {
                // The loaded form receives the activity and listener, after which ev6 runs on the
                // holder's executor b.
                consentForm.a(activity, onFailureListener);
                ev6 resetTask = new ev6(consentFormHolder, 1);
                consentFormHolder.b.execute(resetTask);
            }
        }
    }
}
