/*
 * Storage contract with positioned read, offset write, size and a prepare/close lifecycle. Every
 * method except isOpen may throw AppException.
 */
package unnamed;

public interface RandomAccessStorage {
    void prepare() throws AppException;

    void close() throws AppException;

    boolean isOpen();

    int read(byte[] buffer, long position) throws AppException;

    long size() throws AppException;

    void write(int offset, byte[] data) throws AppException;
}
