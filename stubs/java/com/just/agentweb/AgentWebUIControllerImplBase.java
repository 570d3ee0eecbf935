// Stand-in for AgentWeb (com.just.agentweb), which is not served here:
// the base of a UI controller handed to the builder; it is stored with the AgentWeb.
package com.just.agentweb;

public class AgentWebUIControllerImplBase {
}
