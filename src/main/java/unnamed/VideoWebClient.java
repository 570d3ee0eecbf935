/*
 * A WebView client that watches page requests for video streams, blocks hosts that match regex
 * rules, and proxies selected GET requests through the shared OkHttp client.
 * shouldInterceptRequest is the hub: it reports media URLs through addMatch and returns an empty
 * response for blocked hosts. It refetches URLs whose host and path contain an interception-list
 * entry, and otherwise sniffs non-static URLs through fetchResponse. fetchResponse records the
 * directory prefix of each non-video response in the static mediaPrefixes map, which all instances
 * share, so later requests under that prefix are not fetched again. While ActionTracker reports
 * isMetaAuthReject, interception and title reporting fall back to default behaviour.
 */
package unnamed;

import kotlin.Unit;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.just.agentweb.AgentWebConfig;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VideoWebClient extends MediaUrlWebViewClient {
   // URL prefixes (up to the last '/') whose fetched responses turned out not to be video
   public static final HashMap<String, Boolean> mediaPrefixes = new HashMap<>();
   /**
    * When null, isMediaUrl is never consulted and nothing is reported from shouldInterceptRequest.
    */
   public final RequestEventCallback matchListener;
   public final TitleListener titleListener;
   /**
    * Regex rules matched against the host of each request; a match answers the request with
    * emptyResponse.
    */
   public final Registry3 blockRules;
   /**
    * One instance, built over zero bytes, returned for every blocked request.
    */
   public final WebResourceResponse emptyResponse;
   /**
    * Page URL last passed to titleListener. It starts empty, so the first real page URL always
    * triggers a report.
    */
   public String lastUrl;
   /**
    * Substrings that, when found in a request's lowercased host and path, cause the request to be
    * refetched straight from the network.
    */
   public final List<String> webInterceptionList;

   public VideoWebClient(RequestEventCallback matchLister, TitleListener titleListener) {
      this.matchListener = matchLister;
      this.titleListener = titleListener;
      // Read from a static lazy holder, so every client reads the same rule set.
      this.blockRules = (Registry3)Registry3.lazyHolder.getValue();
      byte[] bytes = "".getBytes(Charsets.UTF_8);
      ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
      this.emptyResponse = new WebResourceResponse("text/plain", "utf-8", stream);
      this.lastUrl = "";

      try {
         // Any failure while loading the list aborts construction with an IllegalStateException.
         this.webInterceptionList = ActionTracker.INSTANCE.getWebInterceptionList();
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Turns an OkHttp response into a WebResourceResponse by splitting the MIME type and charset
    * out of Content-Type and copying the status and headers. A missing Content-Type becomes
    * application/octet-stream with no charset.
    */
   public static WebResourceResponse toWebResourceResponse(Response httpResponse) {
      String contentType = httpResponse.header("Content-Type");
      ResponseBody body = httpResponse.body();
      WebResourceResponse webResourceResponse;
      if (contentType != null) {
         // The charset split runs only when "charset=" appears after index 0; otherwise the whole
         // header is passed on as the MIME type.
         if (StringsKt.indexOf(contentType, "charset=", 0, false) > 0) {
            // "type/subtype; charset=name", split with trailing empty parts dropped
            List parts = new Regex(";\\s*").split(contentType, 0);
            List emptyList = Collections.emptyList();
            List typeParts = emptyList;
            if (!parts.isEmpty()) {
               ListIterator iterator = parts.listIterator(parts.size());
               while (iterator.hasPrevious()) {
                  if (((String)iterator.previous()).length() != 0) {
                     typeParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                     break;
                  }
               }
            }

            String[] typeArray = (String[])typeParts.toArray(new String[0]);
            String mimeType = typeArray[0];
            // Only the second part is read as the charset. Without a second part the empty string
            // splits to nothing and the charset ends up null.
            String charsetPart = typeArray.length > 1 ? typeArray[1] : "";

            List charsetParts = new Regex("=").split(charsetPart, 0);
            List charsetTokens = emptyList;
            if (!charsetParts.isEmpty()) {
               ListIterator iterator = charsetParts.listIterator(charsetParts.size());
               while (iterator.hasPrevious()) {
                  if (((String)iterator.previous()).length() != 0) {
                     charsetTokens = CollectionsKt.take(charsetParts, iterator.nextIndex() + 1);
                     break;
                  }
               }
            }

            String[] charsetArray = (String[])charsetTokens.toArray(new String[0]);
            // "charset=UTF-8" gives ["charset", "UTF-8"], so the name is "UTF-8". "charset=" alone
            // loses its trailing empty token and gives null.
            String charsetName = charsetArray.length > 1 ? charsetArray[1] : null;
            webResourceResponse = new WebResourceResponse(mimeType, charsetName, body.byteStream());
         } else {
            webResourceResponse = new WebResourceResponse(contentType, (String)null, body.byteStream());
         }
      } else {
         webResourceResponse = new WebResourceResponse("application/octet-stream", (String)null, body.byteStream());
      }

      String message = httpResponse.message();
      int code = httpResponse.code();
      // Codes 300–399 are skipped because setStatusCodeAndReasonPhrase rejects the 3xx range, so
      // such responses keep the default status.
      if (code < 300 || code >= 400) {
         // An empty reason is replaced, as in fetchResponse, because an empty phrase is rejected.
         webResourceResponse.setStatusCodeAndReasonPhrase(code, message == null || message.length() == 0 ? "Unknown error" : message);
      }
      HashMap<String, String> responseHeaders = new HashMap<>();
      // The map keeps one value per name, so for a repeated header such as Set-Cookie only the
      // last value survives.
      for (Pair<? extends String, ? extends String> pair : httpResponse.headers()) {
         responseHeaders.put(pair.getFirst(), pair.getSecond());
      }
      webResourceResponse.setResponseHeaders(responseHeaders);
      return webResourceResponse;
   }

   /**
    * Reports a media request to matchListener together with the page's URL and title. The WebView
    * cookies for that URL are added to the request headers as "cookie".
    */
   public final void addMatch(WebView view, WebResourceRequest request) {
      String url = request.getUrl().toString();
      Map<String, String> headers = request.getRequestHeaders();
      String cookies = AgentWebConfig.getCookiesByUrl(url);
      // The header is added only when the cookie string is non-empty.
      if (cookies != null && cookies.length() != 0) {
         headers.put("cookie", cookies);
      }

      LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
      // Without a lifecycle owner in the view tree, the match is dropped without notice. Launching
      // on the lifecycle scope runs the callback, including view.getUrl and getTitle, on the main
      // thread, which WebView getters need, and cancels it once the owner is destroyed.
      if (owner != null) {
         // report the match on the page's lifecycle scope
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            RequestEventCallback listener = VideoWebClient.this.matchListener;
            if (listener != null) {
               listener.onRequestEvent(url, headers, view.getUrl(), view.getTitle());
            }

            return Unit.INSTANCE;
         });
      }
   }

   /**
    * Repeats a GET request through the shared OkHttp client, classifies the response by its
    * Content-Type and returns it to the WebView. A non-GET request or a response with no body
    * gives null, so the WebView loads the request itself. Network errors propagate to the caller.
    */
   public final WebResourceResponse fetchResponse(WebView view, WebResourceRequest request) throws IOException {
      if (!"GET".equalsIgnoreCase(request.getMethod())) {
         return null;
      }
      Request.Builder builder = new Request.Builder();
      builder.url(request.getUrl().toString());
      Map<String, String> requestHeaders = request.getRequestHeaders();

      for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
         String key = entry.getKey();
         // Conditional headers are removed so the server sends the full body rather than a 304
         // with no content to give the WebView.
         if (!key.equals("If-None-Match") && !key.equals("If-Modified-Since")) {
            builder.header(key, entry.getValue());
         }
      }

      Request httpRequest = builder.build();
      Response httpResponse = ((OkHttpClient)MediaUrlWebViewClient.lazyLogger.getValue()).newCall(httpRequest).execute();
      String contentType = httpResponse.header("Content-Type");
      if (contentType == null) {
         contentType = "";
      }

      String url = request.getUrl().toString();
      boolean isMatch;
      boolean isOther;
      // Content-Type containing "video" (case-sensitive) or "mpegurl" (any case) counts as media.
      // Example: "video/mp4" and "application/vnd.apple.mpegurl" are reported. "video/mp2t", or
      // any media URL ending in ".ts", is a stream segment and is neither reported nor recorded.
      // "text/html" is marked as other.
      if (!StringsKt.contains(contentType, "video", false) && !StringsKt.contains(contentType, "mpegurl", true)) {
         isMatch = false;
         isOther = true;
      } else if (!StringsKt.endsWith(contentType, "mp2t", false) && !StringsKt.endsWith(url, ".ts", false)) {
         isOther = false;
         isMatch = true;
      } else {
         isMatch = false;
         isOther = false;
      }

      if (isMatch) {
         this.addMatch(view, request);
      } else if (isOther) {
         int lastSlash = StringsKt.lastIndexOf(url, '/', StringsKt.getLastIndex(url), false);
         if (10 <= lastSlash) {
            mediaPrefixes.put(url.substring(0, lastSlash + 1), Boolean.TRUE);
         }
      }

      String charsetName = null;
      ResponseBody body = httpResponse.body();
      if (body != null) {
         MediaType mediaType = body.contentType();
         // Stays null when the body declares no content type. The charset likewise stays null when
         // none is given.
         String mimeType = mediaType != null ? mediaType.type() + "/" + mediaType.subtype() : null;
         if (mediaType != null) {
            Charset charset = mediaType.charset(null);
            if (charset != null) {
               charsetName = charset.name();
            }
         }

         InputStream stream = body.byteStream();
         // The status code is passed through unchanged to the WebResourceResponse below.
         String message = httpResponse.message();
         // WebResourceResponse rejects an empty reason phrase
         String reason = message == null || message.length() == 0 ? "Unknown error" : message;
         HashMap<String, String> responseHeaders = new HashMap<>();
         Iterator<Pair<String, String>> iterator = httpResponse.headers().iterator();
         while (iterator.hasNext()) {
            Pair<String, String> pair = iterator.next();
            responseHeaders.put(pair.getFirst(), pair.getSecond());
         }

         return new WebResourceResponse(mimeType, charsetName, httpResponse.code(), reason, responseHeaders, stream);
      }

      return null;
   }

   @Override
   public final void onLoadResource(WebView view, String url) {
      super.onLoadResource(view, url);
      if (ActionTracker.INSTANCE.isMetaAuthReject()) {
         return;
      }

      // String.valueOf turns a null page URL into the text "null", which is then compared and
      // stored like any other URL.
      if (view != null && !String.valueOf(view.getUrl()).equals(this.lastUrl)) {
         String pageUrl = this.lastUrl = String.valueOf(view.getUrl());
         TitleListener listener = this.titleListener;
         if (listener != null) {
            // Fires once for each change of page URL seen while resources load, not once for each
            // resource.
            listener.onTitleChanged(pageUrl, view.getTitle());
         }
      }
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
   }

   @Override
   @SuppressLint({"NewApi"})
   public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      if (ActionTracker.INSTANCE.isMetaAuthReject()) {
         return super.shouldInterceptRequest(view, request);
      }

      String rawScheme = request.getUrl().getScheme();
      // A request URI without a scheme throws here, before any of the checks below.
      Objects.requireNonNull(rawScheme);
      String scheme = rawScheme.trim();
      String method = request.getMethod();
      Map<String, String> headers = request.getRequestHeaders();
      Uri uri = request.getUrl();
      String path = "";
      String url;
      if (uri == null || (url = uri.toString()) == null) {
         url = "";
      }

      boolean matched;
      if (this.matchListener != null) {
         // Matched URLs are reported here and later skip the sniffing fetch.
         matched = this.isMediaUrl(url);
         if (matched) {
            this.addMatch(view, request);
         }
      } else {
         matched = false;
      }

      // hosts matching a block rule get an empty response
      if (url.length() > 0) {
         Registry3 rules = this.blockRules;
         String host = Uri.parse(url).getHost();
         boolean blocked;
         if (host != null) {
            try {
               blocked = false;
               ArrayList items = rules.items;
               for (Object item : items) {
                  Regex rule = (Regex)item;
                  if (rule.matches(host)) {
                     blocked = true;
                     break;
                  }
               }
            } catch (Exception e) {
               // A rule that throws while matching leaves the request unblocked.
               blocked = false;
            }
         } else {
            blocked = false;
         }

         if (blocked) {
            return this.emptyResponse;
         }
      }

      // Only GET requests with a scheme starting with "http", compared case-insensitively, are
      // tested against the interception list.
      if ((StringsKt.startsWith(scheme, "http", true) || StringsKt.startsWith(scheme, "https", true))
            && StringsKt.startsWith(method, "get", true)) {
         Locale defaultLocale = LocaleHelper.defaultLocale;
         List<String> interceptionList = this.webInterceptionList;
         Objects.requireNonNull(interceptionList);
         Locale locale = Locale.getDefault();
         String normalized = url.toLowerCase(locale).trim();

         // host and path without scheme and query
         try {
            int queryIndex = StringsKt.indexOf(normalized, '?', 0, false);
            if (queryIndex != -1) {
               normalized = normalized.substring(0, queryIndex);
            }

            int schemeIndex = StringsKt.indexOf(normalized, "//", 0, false);
            if (schemeIndex != -1) {
               schemeIndex += 2;
               normalized = normalized.substring(schemeIndex);
            }

            path = StringsKt.trim(normalized).toString();
         } catch (Exception e) {
            // On failure path stays empty, so no interception entry can match.
            e.printStackTrace();
         }

         boolean intercept = false;
         if (!StringsKt.isBlank(path)) {
            for (String entry : interceptionList) {
               // Entries are plain substrings tested against the lowercased host and path, and the
               // first hit decides.
               if (StringsKt.contains(path, entry, false)) {
                  intercept = true;
                  break;
               }
            }
         }

         if (intercept) {
            Objects.requireNonNull(headers);
            if (StringsKt.endsWith(url, "/favicon.ico", false)) {
               // Favicons under an intercepted path get a body-less image/png response instead of
               // a network fetch.
               return new WebResourceResponse("image/png", null, null);
            }

            try {
               Request.Builder requestBuilder = new Request.Builder();
               requestBuilder.url(url);
               requestBuilder.headers(Headers.of(headers));
               // FORCE_NETWORK bypasses OkHttp's cache, so each intercepted request fetches a
               // fresh copy.
               requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
               Request httpRequest = requestBuilder.build();
               long startTime = System.currentTimeMillis();
               OkHttpClient client = (OkHttpClient)MediaUrlWebViewClient.lazyLogger.getValue();
               Objects.requireNonNull(client);
               Response httpResponse = client.newCall(httpRequest).execute();
               long endTime = System.currentTimeMillis();
               return toWebResourceResponse(httpResponse);
            } catch (IOException e) {
               try {
                  String page;
                  // On a network failure the WebView gets the bundled request_failed.html asset as
                  // a 500 page, with __ERROR_MESSAGE__ replaced by the exception text. If the
                  // asset itself cannot be read, null lets the WebView load the URL normally.
                  try (InputStream assetStream = view.getContext().getAssets().open("request_failed.html")) {
                     page = new String(ByteStreamsKt.readBytes(assetStream), Charsets.UTF_8);
                  }
                  String message = e.getMessage() != null ? e.getMessage() : e.toString();
                  Objects.requireNonNull(message);
                  String html = StringsKt.replace(page, "__ERROR_MESSAGE__", message, false);
                  Charset charset = Charset.forName("UTF-8");
                  byte[] bytes = html.getBytes(charset);
                  ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                  return new WebResourceResponse("text/html", "UTF-8", 500, "FAIL", null, inputStream);
               } catch (IOException e1) {
                  return null;
               }
            }
         }
      }

      // Requests already reported as media are not fetched again for sniffing.
      if (!matched) {
         // static resources and known non-video prefixes are left to the WebView
         boolean skipFetch = true;
         // Suffixes are compared case-sensitively against the whole URL, query included. For
         // example "a.png?v=2" is not treated as static and goes on to the prefix lookup.
         if (!StringsKt.endsWith(url, ".jpg", false) && !StringsKt.endsWith(url, ".jpeg", false) && !StringsKt.endsWith(url, ".ico", false) && !StringsKt.endsWith(url, ".gif", false)
               && !StringsKt.endsWith(url, ".css", false) && !StringsKt.endsWith(url, ".png", false) && !StringsKt.endsWith(url, ".js", false) && !StringsKt.endsWith(url, ".webp", false)
               && !StringsKt.endsWith(url, ".image", false) && !StringsKt.endsWith(url, ".htm", false) && !StringsKt.endsWith(url, ".json", false) && !StringsKt.endsWith(url, ".svg", false)
               && !StringsKt.endsWith(url, ".tif", false) && !StringsKt.endsWith(url, ".ttf", false) && !StringsKt.endsWith(url, ".wof", false) && !StringsKt.endsWith(url, ".xml", false)
               && !StringsKt.endsWith(url, "127.0.0.1", false)) {
            int lastSlash = StringsKt.lastIndexOf(url, '/', StringsKt.getLastIndex(url), false);
            boolean known;
            // Uses the same index-10 threshold and prefix shape that fetchResponse stores, so a
            // prefix recorded there is found here.
            if (10 > lastSlash) {
               known = false;
            } else {
               known = mediaPrefixes.containsKey(url.substring(0, lastSlash + 1));
            }

            if (!known) {
               skipFetch = false;
            }
         }

         if (!skipFetch) {
            try {
               // A null from fetchResponse, for a non-GET request or an empty body, is returned as
               // it is, leaving the load to the WebView.
               return this.fetchResponse(view, request);
            } catch (Exception e) {
               // Any network or other failure falls back to the WebView's own handling of the
               // request.
               return super.shouldInterceptRequest(view, request);
            }
         }
      }

      return super.shouldInterceptRequest(view, request);
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // Returning false keeps every navigation inside this WebView.
      return false;
   }
}
