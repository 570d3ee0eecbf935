// Stand-in for Unity Ads (com.unity3d), which is not served here:
// hands an invocation's result back.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
