/*
 * Specialises SslSocketAdapter for a supplied SSLSocket class, which the constructor hands to the
 * superclass.
 */
package unnamed;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class AndroidSocketAdapter extends SslSocketAdapter {
    public AndroidSocketAdapter(Class<? super SSLSocket> socketClass, Class<? super SSLSocketFactory> socketFactoryClass, Class<?> extraClass) {
        super(socketClass);
    }
}
