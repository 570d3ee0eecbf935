// Stand-in for AgentWeb (com.just.agentweb), which is not served here:
// how links to other apps are opened (stored with the AgentWeb).
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK
    }
}
