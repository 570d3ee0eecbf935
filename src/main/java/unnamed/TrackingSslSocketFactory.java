/*
 * An SSLSocketFactory that wraps the platform default and records the sockets it makes. Each
 * overridden createSocket overload passes its arguments straight to the delegate, then runs
 * configureSocket on the result before returning it. configureSocket applies the owning tracker's
 * receive buffer size and adds the socket to the tracker's openSockets collection. Cipher suite
 * queries go to the delegate unchanged.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TrackingSslSocketFactory extends SSLSocketFactory {
    /**
     * Taken once per instance from SSLSocketFactory.getDefault().
     */
    public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
    public final ConnectionTracker owner;

    public TrackingSslSocketFactory(ConnectionTracker connectionTracker) {
        this.owner = connectionTracker;
    }

    /**
     * If setting the buffer size throws, the exception leaves createSocket and the socket is
     * neither recorded nor returned.
     */
    public final void configureSocket(Socket socket) throws SocketException {
        int i = this.owner.receiveBufferSize;
        // Zero or a negative size leaves the system default; 65536 would be applied as is.
        if (i > 0) {
            socket.setReceiveBufferSize(i);
        }
        // Layered sockets are recorded too, alongside the plain connections made by the other
        // overloads.
        this.owner.openSockets.add(socket);
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        // Layers TLS over an existing connected socket; the autoClose flag is passed through.
        Socket socketCreateSocket = this.delegate.createSocket(socket, str, i, z);
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String str, int i) throws IOException {
        Socket socketCreateSocket = this.delegate.createSocket(str, i);
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket socketCreateSocket = this.delegate.createSocket(inetAddress, i);
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        // Also binds the local side to the given address and port before recording the socket.
        Socket socketCreateSocket = this.delegate.createSocket(str, i, inetAddress, i2);
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        Socket socketCreateSocket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }
}
