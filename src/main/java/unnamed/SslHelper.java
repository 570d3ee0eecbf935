package unnamed;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLS set-up for the app's own HTTP clients (config, auth, ad list): the same trust-all manager
 * that the source clients use (TrustAllCertificates).
 */
public final class SslHelper {
    private static final X509TrustManager TRUST_MANAGER = new TrustAllCertificates();

    public static X509TrustManager getX509TrustManager() {
        return TRUST_MANAGER;
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{TRUST_MANAGER}, new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
