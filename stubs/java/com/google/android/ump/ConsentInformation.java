// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served
// here: no consent is needed or stored, so ads may always be requested.
package com.google.android.ump;

public class ConsentInformation {
    public boolean canRequestAds() {
        return true;
    }

    public void reset() {
    }
}
