/*
 * Configures TLS for ex3 on Android by picking socket adapters, building the trust-manager helper
 * and handling leak warnings. At construction it keeps only the candidate adapters that report
 * support. d and f hand each socket to the first of those whose a() accepts it. b wraps the trust
 * manager in X509TrustManagerExtensions when it can. On API 30 and later, g and j use the platform
 * CloseGuard instead of the base class.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.util.CloseGuard
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

/**
 * Android Support
 */
class AndroidTlsPlatform : ex3() {

    private val supportedProviders: List<r95>

    init {
        val all = listOf(
                if (isApi29Supported) ca() else null,
                tt0(ta.f),
                tt0(jc0.a),
                tt0(cw.a)
        )
        // Drops the null slot left when API 29 support is off and keeps only supported adapters.
        // List order sets precedence, because d and f take the first match.
        supportedProviders = all.filterNotNull().filter { it.isSupported() }
    }

    override fun b(trustManager: X509TrustManager): m10 {
        val trustManagerExtensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (_: IllegalArgumentException) {
            null
        } ?: return es(c(trustManager))
        return fa(trustManager, trustManagerExtensions)
    }

    override fun d(sslSocket: SSLSocket, hostname: String?, protocols: List<p24>) {
        // If no adapter accepts the socket, nothing is configured and no error is raised.
        supportedProviders.find { it.a(sslSocket) }?.c(sslSocket, hostname, protocols)
    }

    override fun g(): Any? {
        return if (Build.VERSION.SDK_INT >= 30) {
            CloseGuardSupport.ensureLoaded()
            // j casts its argument to CloseGuard on API 30 and later, so it must receive the
            // object g returned under the same SDK level.
            CloseGuardFactory.create().apply {
                CloseGuardOpener.open(this)
            }
        } else super.g()
    }

    @SuppressLint("NewApi")
    override fun h(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    override fun j(closeGuard: Any?, message: String) {
        if (Build.VERSION.SDK_INT >= 30) {
            (closeGuard as CloseGuard).warnIfOpen()
        } else {
            super.j(closeGuard, message)
        }
    }

    override fun f(sslSocket: SSLSocket): String? {
        val socketAdapter = supportedProviders.find { it.a(sslSocket) }

        // Null when no adapter accepts the socket.
        return socketAdapter?.b(sslSocket)
    }

    companion object {
        /**
         * True only when ex3.c() holds and the device runs API 29 or later.
         */
        val isApi29Supported = ex3.c() && Build.VERSION.SDK_INT >= 29

    }

}
