/*
 * Declares a socket connection's lifecycle, its host, port, timeout and header accessors, and
 * packet sending; only close and send declare checked exceptions.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketException;

public interface SocketConnection extends Connectable {
    void connect();

    void close() throws IOException;

    int getTimeout();

    Headers getHeaders();

    int getPort();

    void setHeaders(Headers headers);

    int getCount();

    void disconnect();

    void start();

    void stop();

    boolean isOpen();

    void reset();

    void release();

    String getHost();

    void send(Packet packet) throws SocketException;
}
