/*
 * Adapts Conscrypt TLS sockets: it turns on session tickets, sets the ALPN protocol list and reads
 * back the negotiated protocol, leaving other sockets untouched. The nested Factory creates
 * adapters and accepts a socket only if ConscryptSupport reports support and Conscrypt recognises
 * the socket.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : TlsSocketAdapter {
    override fun isConscryptSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun isSupported(): Boolean = ConscryptSupport.supported

    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<HttpProtocol>) {
        if (isConscryptSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // Protocol names come from TlsPlatform and are passed to Conscrypt as an array.
            val array = TlsPlatform.protocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, array)
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        if (isConscryptSocket(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket)
        }
        // Sockets that are not Conscrypt sockets report no negotiated protocol.
        return null
    }

    class Factory : SocketAdapterProvider.Factory {
        override fun createAdapter(sslSocket: SSLSocket): TlsSocketAdapter {
            return ConscryptSocketAdapter()
        }

        override fun isConscryptSocket(sslSocket: SSLSocket): Boolean {
            return ConscryptSupport.isSupported() && Conscrypt.isConscrypt(sslSocket)
        }
    }

    companion object {
        @JvmField
        val factory: Factory = Factory()
    }
}
