package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

/**
 * Reads a local file through RandomAccessFile. Every failure surfaces as fca with a numeric code.
 */
public final class RandomAccessFileDataSource extends yu9 {
    public boolean opened;
    public Uri uri;
    public RandomAccessFile file;
    public long bytesRemaining;

    @Override
    public final long open(c4a dataSpec) throws fca {
        Uri uri = dataSpec.a;
        long startPosition = dataSpec.c;
        this.uri = uri;
        j(dataSpec);

        String path;
        try {
            path = uri.getPath();
        } catch (SecurityException e) {
            throw new fca(2006, e);
        } catch (RuntimeException e) {
            throw new fca(2000, e);
        }
        // A null path throws NullPointerException, not fca.
        Objects.requireNonNull(path);
        RandomAccessFile raf;
        try {
            raf = new RandomAccessFile(path, "r");
        } catch (FileNotFoundException e) {
            // A URI without query or fragment means the file is truly missing or blocked (2005 or
            // 2006). Otherwise the code is 1004, with a message that '?' or '#' was likely split
            // off the path.
            if (TextUtils.isEmpty(uri.getQuery()) && TextUtils.isEmpty(uri.getFragment())) {
                int apiLevel = uj9.a;
                Throwable cause = e.getCause();
                throw new fca(nba.a(cause) ? 2006 : 2005, e);
            } else {
                String query = uri.getQuery();
                String fragment = uri.getFragment();
                Object[] args = new Object[3];
                args[0] = uri.getPath();
                args[1] = query;
                args[2] = fragment;
                String message = String.format("uri has query and/or fragment, which are not supported. Did you call Uri.parse() on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to avoid this. path=%s,query=%s,fragment=%s", args);
                throw new fca(1004, message, e);
            }
        } catch (SecurityException e) {
            throw new fca(2006, e);
        } catch (RuntimeException e) {
            throw new fca(2000, e);
        }

        this.file = raf;
        long remaining;
        try {
            raf.seek(startPosition);
            long requestedLength = dataSpec.d;
            // A length of -1 means read to the end: start 200 in a 1000-byte file leaves 800. An
            // explicit length is taken as given.
            remaining = (requestedLength == -1L) ? raf.length() - startPosition : requestedLength;
            this.bytesRemaining = remaining;
        } catch (IOException e) {
            throw new fca(2000, e);
        }

        // A start past the end gives a negative count. The file stays assigned, so close() still
        // releases it.
        if (remaining < 0L) {
            throw new fca(2008, null, null);
        }
        this.opened = true;
        k(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws fca {
        // A zero-length read returns 0 even at the end; -1 comes only once bytesRemaining is 0.
        if (length == 0) {
            return 0;
        } else {
            long remaining = this.bytesRemaining;
            if (remaining == 0L) {
                return -1;
            } else {
                int bytesRead;
                try {
                    RandomAccessFile raf = this.file;
                    int apiLevel = uj9.a;
                    // The cast is safe because the minimum never exceeds the int length.
                    int readSize = (int) Math.min(remaining, (long) length);
                    bytesRead = raf.read(buffer, offset, readSize);
                } catch (IOException e) {
                    throw new fca(2000, e);
                }

                // An early end of file (-1) leaves bytesRemaining unchanged and is returned as-is.
                if (bytesRead > 0) {
                    this.bytesRemaining -= bytesRead;
                    A(bytesRead);
                }

                return bytesRead;
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() throws fca {
        // uri and file are cleared even if close throws; i() runs only after a successful open.
        this.uri = null;

        try {
            RandomAccessFile file = this.file;
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            throw new fca(2000, e);
        } finally {
            this.file = null;
            if (this.opened) {
                this.opened = false;
                this.i();
            }
        }
    }

    public RandomAccessFileDataSource() {
        super(false);
    }
}
