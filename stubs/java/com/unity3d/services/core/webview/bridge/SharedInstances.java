// Stand-in for Unity Ads (com.unity3d), which is not served here:
// the shared callback route; with no SDK web view there is nobody to hand a result to.
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    private SharedInstances() {
    }

    public static void a(Invocation invocation) {
    }
}
