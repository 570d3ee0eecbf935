/*
 * Adapts BouncyCastle JSSE sockets for ALPN by recognising BCSSLSocket instances, setting their
 * application protocol list and reading back the negotiated protocol. The companion factory
 * reports a match only when the BouncyCastle platform is supported and the socket is a
 * BCSSLSocket, and then creates an adapter.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun isSupported(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets that are not BCSSLSocket are left untouched.
        if (!matchesSocket(socket)) {
            return
        }

        (socket as BCSSLSocket).parameters =
            socket.parameters.apply {
                // The parameters are read, given the ALPN names, and then assigned back to the
                // socket.
                applicationProtocols =
                    Platform.alpnProtocolNames(protocols).toTypedArray()
            }
    }

    override fun getApplicationProtocol2(socket: SSLSocket): String? {
        val protocol = (socket as BCSSLSocket).applicationProtocol
        // An empty negotiated protocol is treated the same as none and reported as null.
        return if (protocol == null || protocol == "") null else protocol
    }

    companion object {
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(socket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported && socket is BCSSLSocket
            }

            override fun create(socket: SSLSocket) = BouncyCastleSocketAdapter()
        }
    }
}
