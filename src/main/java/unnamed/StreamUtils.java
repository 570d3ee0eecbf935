/*
 * Stream helpers that read a whole stream as line-joined text, read a stream fully into bytes, and
 * write an optional byte array. None of them close the streams they receive, so the caller keeps
 * ownership.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class StreamUtils {
    public static final int EMPTY_FLAG;

    static {
        EMPTY_FLAG = 0;
        // Writes the platform line separator; the result is discarded.
        StringWriter stringWriter = new StringWriter(4);
        new PrintWriter(stringWriter).println();
        stringWriter.toString();
    }

    public static String readText(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            throw new IllegalArgumentException("Inputstream was null");
        }
        // Text is decoded with the platform default charset, because InputStreamReader gets no
        // charset argument.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine != null) {
                sb.append(readLine);
                // Every line, the last one included, gets a trailing separator, so input "a\r\nb"
                // becomes "a", separator, "b", separator; readLine has already stripped the
                // original line endings.
                sb.append(System.getProperty("line.separator"));
            } else {
                // An empty stream yields an empty string rather than null.
                return sb.length() > 0 ? sb.toString() : "";
            }
        }
    }

    public static void writeBytes(OutputStream outputStream, byte[] bArr) throws IOException {
        // A null array is skipped instead of being written.
        if (bArr != null) {
            outputStream.write(bArr);
        }
    }

    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[4096];
        while (true) {
            // Data is copied in chunks of up to 4096 bytes into the growing buffer until read
            // reports -1 at end of stream.
            int read = inputStream.read(bArr);
            if (-1 == read) {
                return byteArrayOutputStream.toByteArray();
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
    }
}
