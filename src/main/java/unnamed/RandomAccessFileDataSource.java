/*
 * ExoPlayer data source over a local file path. open turns a DataSpec into a RandomAccessFile
 * positioned at the requested offset and records how many bytes may still be read. read serves
 * bytes until that count reaches zero, and close releases the file and resets state. open must
 * come before read. Progress is reported to BaseDataSource in the order transferInitializing,
 * transferStarted, bytesTransferred, transferEnded.
 */
package unnamed;

import android.net.Uri;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException;
import com.google.android.exoplayer2.util.Util;

/**
 * Reads a local file through RandomAccessFile. Every failure surfaces as FileDataSourceException with a numeric code.
 */
public final class RandomAccessFileDataSource extends BaseDataSource {
    /**
     * opened is true only between a successful open and the next close. It guards transferEnded so
     * that call is never reported without transferStarted.
     */
    public boolean opened;
    public Uri uri;
    public RandomAccessFile file;
    /**
     * Counts down from the length chosen in open. Zero makes read return -1.
     */
    public long bytesRemaining;

    @Override
    public final long open(DataSpec dataSpec) throws FileDataSourceException {
        Uri uri = dataSpec.uri;
        long startPosition = dataSpec.position;
        this.uri = uri;
        transferInitializing(dataSpec);

        String path;
        try {
            // getPath() drops the query and fragment. A SecurityException here maps to 2006 and
            // any other runtime failure to 2000.
            path = uri.getPath();
        } catch (SecurityException e) {
            throw new FileDataSourceException(e, 2006);
        } catch (RuntimeException e) {
            throw new FileDataSourceException(e, 2000);
        }
        // A null path throws NullPointerException, not FileDataSourceException.
        Objects.requireNonNull(path);
        RandomAccessFile raf;
        try {
            raf = new RandomAccessFile(path, "r");
        } catch (FileNotFoundException e) {
            // A missing file whose Uri has a query or fragment gets code 1004 and a hint message,
            // because the path that was opened lacked those parts. For example,
            // Uri.parse("/sdcard/a#1.mp4") tries "/sdcard/a".
            if (TextUtils.isEmpty(uri.getQuery()) && TextUtils.isEmpty(uri.getFragment())) {
                int apiLevel = Util.SDK_INT;
                Throwable cause = e.getCause();
                // Without a query or fragment, an EACCES cause maps to 2006, the code also used
                // for SecurityException. Any other cause maps to 2005.
                throw new FileDataSourceException(e, (cause instanceof ErrnoException && ((ErrnoException) cause).errno == OsConstants.EACCES) ? 2006 : 2005);
            } else {
                String query = uri.getQuery();
                String fragment = uri.getFragment();
                Object[] args = new Object[3];
                args[0] = uri.getPath();
                args[1] = query;
                args[2] = fragment;
                String message = String.format("uri has query and/or fragment, which are not supported. Did you call Uri.parse() on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to avoid this. path=%s,query=%s,fragment=%s", args);
                throw new FileDataSourceException(message, e, 1004);
            }
        } catch (SecurityException e) {
            throw new FileDataSourceException(e, 2006);
        } catch (RuntimeException e) {
            throw new FileDataSourceException(e, 2000);
        }

        // The file is stored before the length checks, so close() still releases it when open
        // fails below.
        this.file = raf;
        long remaining;
        try {
            raf.seek(startPosition);
            long requestedLength = dataSpec.length;
            // A length of -1 means read to end of file: a 1000-byte file opened at position 200
            // gives 800. Any other requested length is taken as given and not checked against the
            // file size.
            remaining = (requestedLength == -1L) ? raf.length() - startPosition : requestedLength;
            this.bytesRemaining = remaining;
        } catch (IOException e) {
            throw new FileDataSourceException(e, 2000);
        }

        // seek accepts offsets past the end, so a position beyond the file gives a negative count
        // and code 2008. For example, position 1200 in a 1000-byte file gives -200. This check
        // runs before opened is set.
        if (remaining < 0L) {
            throw new FileDataSourceException(null, null, 2008);
        }
        this.opened = true;
        transferStarted(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws FileDataSourceException {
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
                    int apiLevel = Util.SDK_INT;
                    // The min keeps reads inside the opened range and makes the int cast fit. With
                    // 5 bytes left and length 4096, only 5 are requested.
                    int readSize = (int) Math.min(remaining, (long) length);
                    bytesRead = raf.read(buffer, offset, readSize);
                } catch (IOException e) {
                    throw new FileDataSourceException(e, 2000);
                }

                // RandomAccessFile.read returns -1 at the physical end of file. That value is
                // passed back without changing bytesRemaining or the transfer count.
                if (bytesRead > 0) {
                    this.bytesRemaining -= bytesRead;
                    bytesTransferred(bytesRead);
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
    public final void close() throws FileDataSourceException {
        this.uri = null;

        try {
            RandomAccessFile file = this.file;
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e, 2000);
        } finally {
            this.file = null;
            if (this.opened) {
                this.opened = false;
                this.transferEnded();
            }
        }
    }

    public RandomAccessFileDataSource() {
        // Declares the source as non-network to BaseDataSource.
        super(false);
    }
}
