/*
 * Opens an HTTP(S) connection for a FetchRequest, following redirects by hand. Each hop gets a
 * configured connect and read timeout, and every response is reported to a ResponseTracker. It
 * accepts only http or https redirect targets and keeps the final non-3xx connection so close can
 * disconnect it.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class RedirectingHttpFetcher extends BaseFetcher {
   public HttpURLConnection connection;
   public FetchRequest request;
   public Counter<Integer> counter;

   public RedirectingHttpFetcher() {
      this.counter = new CounterImpl(12);
      this.request = null;
   }

   /**
    * Replaces the counter and request on each call, so one instance serves one fetch at a time.
    */
   public final HttpURLConnection openConnection(FetchRequest request) throws IOException {
      this.counter = new SimpleCounter();
      this.request = request;
      Integer.valueOf(265).intValue();
      this.counter.get().intValue();
      request = this.request;
      Set schemes = FetchConstants.SCHEMES;
      ServiceConfig serviceConfig = AppServices.DEFAULT.config;
      FlagKey timeoutKey = FeatureFlags2.timeout;
      // Timeout comes from a feature flag and is applied as both connect and read timeout, in
      // milliseconds.
      int timeout = (Integer) FlagStore.INSTANCE.reader.get(timeoutKey);
      URL url = new URL(request.url);

      int redirects;
      // At most 20 connections are made. If all 20 answer 3xx, the loop exits and throws, so up to
      // 19 redirects can be followed.
      for (redirects = 0; ++redirects <= 20; ) {
         URLConnection urlConnection = url.openConnection();
         urlConnection.setConnectTimeout(timeout);
         urlConnection.setReadTimeout(timeout);
         // Schemes that do not yield an HttpURLConnection are rejected before any request is sent.
         if (!(urlConnection instanceof HttpURLConnection)) {
            throw new IOException("Invalid protocol.");
         }

         HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
         ResponseTracker tracker = new ResponseTracker();
         tracker.onConnect(httpConnection, null);
         // Automatic redirects are off so each hop's scheme can be checked here.
         httpConnection.setInstanceFollowRedirects(false);
         int responseCode = httpConnection.getResponseCode();
         tracker.onResponse(httpConnection, responseCode);
         if (responseCode / 100 == 3) {
            String location = httpConnection.getHeaderField("Location");
            if (location == null) {
               throw new IOException("Missing Location header in redirect");
            }

            url = new URL(url, location);
            String protocol = url.getProtocol();
            if (protocol == null) {
               throw new IOException("Protocol is null");
            }

            if (!protocol.equals("http") && !protocol.equals("https")) {
               StringBuilder message = new StringBuilder("Unsupported scheme: ");
               message.append(protocol);
               throw new IOException(message.toString());
            }

            StringBuilder logMessage = new StringBuilder("Redirecting to ");
            logMessage.append(location);
            Logger2.debug(logMessage.toString());
            // Each redirect connection is closed before the next hop opens.
            httpConnection.disconnect();
         } else {
            // The final connection is stored so close can release it later.
            this.connection = httpConnection;
            return httpConnection;
         }
      }

      throw new IOException("Too many redirects (20)");
   }

   @Override
   public final void close() {
      HttpURLConnection current = this.connection;
      if (current != null) {
         current.disconnect();
      }

   }
}
