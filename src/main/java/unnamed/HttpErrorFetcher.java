/*
 * Wraps an HttpURLConnection to turn a failed response into a readable message, and disconnects
 * the connection on close. getErrorMessage returns null for a 2xx status. For any other status it
 * returns the URL, the status code and the error body, with the body read line by line.
 */
package unnamed;

import com.airbnb.lottie.utils.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorFetcher implements Closeable {
   public final HttpURLConnection connection;

   public HttpErrorFetcher(HttpURLConnection connection) {
      this.connection = connection;
   }

   // Returns null for a 2xx response, otherwise a message with the error body
   public final String getErrorMessage() {
      HttpURLConnection connection = this.connection;
      boolean successful;
      try {
         // Integer division groups status codes by hundreds: 204 gives 2 (success) and 404 gives
         // 4. An IOException while reading the code counts as failure.
         successful = connection.getResponseCode() / 100 == 2;
      } catch (IOException e) {
         successful = false;
      }

      if (successful) {
         return null;
      }

      try {
         StringBuilder message = new StringBuilder()
               .append("Unable to fetch ")
               .append(connection.getURL())
               .append(". Failed with ")
               .append(connection.getResponseCode())
               .append("\n");
         InputStream errorStream = connection.getErrorStream();
         // getErrorStream can be null when there is no error body, so only the first line of the
         // message is returned.
         if (errorStream == null) {
            return message.toString();
         }
         BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
         StringBuilder body = new StringBuilder();
         try {
            String line;
            while ((line = reader.readLine()) != null) {
               body.append(line);
               body.append('\n');
            }
         } finally {
            // The reader is closed even if reading fails, and errors from close are swallowed so
            // they don't replace the result.
            try {
               reader.close();
            } catch (Exception ignored) {
            }
         }
         return message.append(body.toString()).toString();
      } catch (IOException e) {
         Logger.error("get error failed ", e);
         // When getResponseCode or the read throws, only the exception's message is returned, and
         // that may be null.
         return e.getMessage();
      }
   }

   @Override
   public final void close() {
      this.connection.disconnect();
   }
}
