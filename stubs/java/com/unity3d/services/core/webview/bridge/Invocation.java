// Stand-in for Unity Ads (com.unity3d), which is not served here:
// one call from the SDK's web view to native code; it carries nothing here.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
