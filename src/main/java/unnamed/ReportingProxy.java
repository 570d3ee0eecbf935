/*
 * Wraps one delegate object and forwards each interface callback to it after casting it to that
 * callback's expected type. Its constructors wrap different kinds of delegate: a character state,
 * a ViewGroup's overlay, or a list or set.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;

public final class ReportingProxy implements UserMessagingConsent.ConsentFormDismissedListener, ReportSink {
    public final Object delegate;
    public ReportingProxy(Object delegate) {
        this.delegate = delegate;
    }

    public static ReportingProxy ofFirstChar(String str) {
        CharacterState state;
        // Only a one-character string is looked up: "a" goes to forChar('a'), while "" or "ab"
        // gives UNINITIALIZED.
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            state = CharacterState.UNINITIALIZED;
        } else {
            state = CharacterStates.forChar(str.charAt(0));
        }
        return new ReportingProxy(state);
    }

    public ReportingProxy(ViewGroup viewGroup) {
        this(viewGroup.getOverlay());
    }

    public ReportingProxy(int i) {
        // 7 selects an insertion-ordered LinkedHashSet, and every other value an ArrayList.
        this(i != 7 ? new ArrayList() : new LinkedHashSet());
    }

    /**
     * The delegate must be a ReportingService here, or the cast throws.
     */
    @Override
    public void onReport(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((ReportingService) delegate).report(str, i, th, bArr, map);
    }

    /**
     * The delegate must be a ConsentHost.Listener here, or the cast throws.
     */
    @Override
    public void onConsentFormDismissed(FormError formError) {
        ((ConsentHost.Listener) delegate).onDismissed(formError);
    }
}
