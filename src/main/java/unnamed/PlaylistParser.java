/*
 * Downloads a text playlist over OkHttp, rewrites its entries and hands the result to a callback.
 * downloadAndParse fetches a RemoteUri with any configured headers and feeds the body to
 * parsePlaylist, which reads it line by line. Media lines become absolute URLs or local names, a
 * relative URI attribute in a tag line is resolved, and nested playlists are fetched recursively
 * before their reference is written. A failed fetch, a rejected query or an early media line
 * without a header fails the whole parse; otherwise the rebuilt text goes to the callback,
 * innermost playlists first.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PlaylistParser {
    public final PlaylistCallback callback;
    public final boolean checkQueries;
    /**
     * Optional extra request headers; when non-null they are added to every fetch, nested ones
     * included.
     */
    public HashMap<String, String> headers;
    public final Regex uriPattern;

    public interface PlaylistCallback {
        okhttp3.OkHttpClient getClient();
        String resolveUri(String str);
        boolean onPlaylistParsed(RemoteUri remoteUri, String str);
    }

    /**
     * Pairs a playlist URL with the local name it is written under; equality and hashing cover
     * both, and a null name hashes as 0.
     */
    public static final class RemoteUri {
        public final String name;
        public final String url;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoteUri)) {
                return false;
            }
            RemoteUri remoteUri = (RemoteUri) obj;
            if (!Intrinsics.areEqual(this.url, remoteUri.url)) {
                return false;
            }
            return Intrinsics.areEqual(this.name, remoteUri.name);
        }

        @Override
        public final int hashCode() {
            int hash = this.url.hashCode() * 31;
            String str = this.name;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            return TextBuilders.appendAndBuild(new StringBuilder("RemoteURI(url=").append(this.url).append(""), this.name, ')');
        }

        public RemoteUri(String url, String name) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.name = name;
        }
    }

    public static final class BaseUrlResolver {
        public final String basePath;
        public final String origin;

        /**
         * origin ends just before the slash found by TextSearch.indexOf, while basePath keeps
         * everything through the last slash, the + 1 keeping the slash itself.
         */
        public BaseUrlResolver(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            String originPart = url.substring(0, TextSearch.indexOf(url, "/", 10, false, 4));
            Intrinsics.checkNotNullExpressionValue(originPart, "substring(...)");
            this.origin = originPart;
            String basePart = url.substring(0, TextSearch.lastIndexOf(url, "/", 6) + 1);
            Intrinsics.checkNotNullExpressionValue(basePart, "substring(...)");
            this.basePath = basePart;
        }

        public final String resolve(String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            if (StringsKt.startsWith(path, "/", false)) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.origin);
                sb.append(path);
                return sb.toString();
            }
            if (IdParser.isAbsoluteUrl(path)) {
                return path;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.basePath);
            sb2.append(path);
            return sb2.toString();
        }
    }

    public PlaylistParser(MediaCache mediaCache) {
        this.callback = mediaCache;
        this.checkQueries = true;
        // Captures the value of a URI= attribute, quoted or not, up to the next quote or comma.
        this.uriPattern = new Regex("URI=\"?([^\",]+)\"?");
    }

    /**
     * Runs synchronously on the calling thread. An unsuccessful status, an absent body or any
     * exception yields false, and the response is closed once parsing ends.
     */
    public final boolean downloadAndParse(RemoteUri remoteUri) {
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(remoteUri.url);
        HashMap<String, String> map = this.headers;
        if (map != null) {
            for (Map.Entry entry : map.entrySet()) {
                requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
            }
        }
        try {
            okhttp3.Response response = this.callback.getClient().newCall(requestBuilder.build()).execute();
            InputStream inputStream = null;
            if (response.isSuccessful()) {
                okhttp3.ResponseBody body = response.body();
                if (body != null) {
                    inputStream = body.byteStream();
                }
            } else {
                response.close();
            }
            if (inputStream == null) {
                return false;
            }
            try {
                return parsePlaylist(remoteUri, inputStream);
            } finally {
                response.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The callback sees the text only after the stream ends, and only if more than 10 characters
     * were collected; otherwise the result is false.
     */
    public final boolean parsePlaylist(RemoteUri remoteUri, InputStream inputStream) throws IOException {
        String uri;
        String localName;
        boolean fetchable;
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        BaseUrlResolver baseUrlResolver = new BaseUrlResolver(remoteUri.url);
        StringBuilder sb = new StringBuilder();
        // A 1-based count of the lines read, blank ones included.
        int i = 0;
        boolean sawHeader = false;
        while (true) {
            // Reset for every line, so a URI found on one tag line does not carry over to the
            // next.
            boolean noUri = true;
            i++;
            String line = bufferedReader.readLine();
            PlaylistCallback playlistCallback = this.callback;
            if (line == null) {
                if (sb.length() > 10) {
                    return playlistCallback.onPlaylistParsed(remoteUri, sb.toString());
                }
                return false;
            }
            // Blank lines are dropped from the output.
            if (line.length() != 0) {
                // Lines starting with # and lines shorter than three characters go to the tag
                // branch and are copied through.
                if (!StringsKt.startsWith(line, "#", false) && line.length() >= 3) {
                    // A media line after the third line, with no header seen yet, rejects the
                    // playlist.
                    if (i > 3 && !sawHeader) {
                        return false;
                    }
                    boolean isUrl = IdParser.isAbsoluteUrl(line);
                    if (isUrl) {
                        localName = line;
                        fetchable = isUrl;
                    } else if (StringsKt.startsWith(line, "/", false)) {
                        fetchable = true;
                        String resolved = baseUrlResolver.resolve(line);
                        String rest = line.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        localName = StringsKt.replace(rest, "/", "_", false);
                        line = resolved;
                    } else {
                        // A relative path such as hd/seg1.ts is resolved against basePath and
                        // named hd_seg1.ts; a bare file name containing a dot keeps its name.
                        if (TextSearch.contains(line, ".") || TextSearch.contains(line, "/")) {
                            fetchable = true;
                            String resolved = baseUrlResolver.resolve(line);
                            localName = TextSearch.contains(line, "/") ? StringsKt.replace(line, "/", "_", false) : line;
                            line = resolved;
                        } else {
                            // Neither a URL nor a path: kept as written and not fetched.
                            localName = line;
                            line = "";
                            fetchable = isUrl;
                        }
                    }
                    // A line that contains ? and matches QUERY_MATCHER aborts the parse;
                    // non-fetchable lines were emptied above, so they never reach the matcher.
                    if (this.checkQueries && TextSearch.contains(line, "?")) {
                        IdParserFast queryMatcher = IdParser.QUERY_MATCHER;
                        if (queryMatcher.matches(line)) {
                            return false;
                        }
                    }
                    if (!fetchable || !IdParser.isNestedPlaylist(localName)) {
                        // Plain entries are written as the resolved line when it is fetchable and
                        // absolute, and under their local name otherwise.
                        if (fetchable && IdParser.isAbsoluteUrl(line)) {
                            sb.append(line);
                        } else {
                            sb.append(localName);
                        }
                        sb.append("\n");
                    } else {
                        // A nested playlist is fetched before its line is written, and a failure
                        // there fails the parent.
                        if (!downloadAndParse(new RemoteUri(line, localName))) {
                            return false;
                        }
                        // An absolute nested URL is written as whatever name the callback's
                        // resolveUri returns.
                        if (IdParser.isAbsoluteUrl(localName)) {
                            localName = playlistCallback.resolveUri(localName);
                        }
                        sb.append(localName);
                        sb.append("\n");
                    }
                } else {
                    if (!sawHeader && StringsKt.startsWith(line, "", false)) {
                        sawHeader = true;
                    }
                    if (TextSearch.contains(line, "URI")) {
                        RegexMatch match = this.uriPattern.find(0, line);
                        if (match == null) {
                            uri = null;
                        } else {
                            // The last group is the captured attribute value.
                            uri = CollectionsKt.last(match.groupValues());
                        }
                        if (uri != null && uri.length() != 0) {
                            noUri = false;
                        }
                        if (!noUri && !IdParser.isAbsoluteUrl(uri)) {
                            line = StringsKt.replace(line, uri, baseUrlResolver.resolve(uri), false);
                        }
                    }
                    sb.append(line);
                    sb.append("\n");
                }
            }
        }
    }
}
