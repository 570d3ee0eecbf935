// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served
// here: the parameters of a consent information update, built empty (no settings are kept).
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
