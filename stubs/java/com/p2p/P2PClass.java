// Stand-in for the P2P streaming engine (com.p2p), which is not served here: the shared engine
// object, reached through b. No peer network exists here, so it does nothing.
package com.p2p;

public final class P2PClass {
    public static final P2PClass b = new P2PClass();

    private P2PClass() {
    }
}
