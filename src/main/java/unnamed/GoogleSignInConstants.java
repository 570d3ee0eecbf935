/*
 * Creates the shared AuthApiBuilder once at class load; the helper and the profile and email
 * scopes built alongside are not kept.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class GoogleSignInConstants {
    public static final AuthApiBuilder apiBuilder;

    static {
        apiBuilder = new AuthApiBuilder();
        new AuthApiHelper();
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
