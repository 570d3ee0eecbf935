/*
 * Response body that exposes an already-built buffered source, a fixed length and an optional
 * media-type string that is parsed on demand.
 */
package unnamed;

import kotlin.text.Regex;

public final class SourceResponseBody extends ResponseBody {
    public final BufferedSource bodySource;
    public final long length;
    public final String mediaType;

    public SourceResponseBody(String mediaType, long length, BufferedSourceImpl bodySource) {
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = bodySource;
    }

    @Override
    public final MediaType contentType() {
        // A null or unparseable media type yields null. The IllegalArgumentException from parse is
        // swallowed, and parsing is repeated on every call.
        MediaType type = null;
        if (this.mediaType != null) {
            Regex patternMatcher = MediaTypeParser.pattern;
            try {
                type = MediaTypeParser.parse(this.mediaType);
            } catch (IllegalArgumentException unused) { }
        }
        return type;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final BufferedSource source() {
        return this.bodySource;
    }
}
