/*
 * Parses an RTP-Info header value into an immutable list of entries, each holding a resolved URL,
 * a sequence number and an RTP timestamp. Commas separate entries and semicolons separate
 * attributes; resolveUri resolves relative URLs against the base URI.
 */
package unnamed;

import android.net.Uri;

public final class RtpPlaybackInfo {

    public final Uri url;
    public final int sequenceNumber;
    public final long rtpTimestamp;

    public RtpPlaybackInfo(int sequenceNumber, long rtpTimestamp, Uri url) {
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
        this.url = url;
    }

    public static ArrayImmutableList parseRtpInfo(Uri baseUri, String rtpInfoString) throws ParserException {
        ImmutableList.Builder rtpPlaybackInfoListBuilder = new ImmutableList.Builder<>();
        int sdkInt = Util.SDK_INT;
        // Splitting with limit -1 keeps empty pieces, so a trailing comma or semicolon leaves an
        // attribute with no '=' value, which is rejected as malformed.
        for (String entry : rtpInfoString.split(",", -1)) {
            String[] attributes = entry.split(";", -1);
            int indexOf = -1;
            Uri uri = null;
            // These starting values mark seq and rtptime as absent and are checked after the loop.
            long j = -9223372036854775807L;
            for (String s9 : attributes) {
                try {
                    String[] split3 = s9.split("=", 2);
                    String attributeName = split3[0];
                    String attributeValue = split3[1];
                    if (attributeName.equals("url")) {
                        uri = resolveUri(baseUri, attributeValue);
                    } else if (attributeName.equals("seq")) {
                        indexOf = Integer.parseInt(attributeValue);
                    } else if (attributeName.equals("rtptime")) {
                        j = Long.parseLong(attributeValue);
                    } else {
                        throw ParserException.createMalformed(attributeName, null);
                    }
                } catch (Exception e) {
                    throw ParserException.createMalformed(s9, e);
                }
            }
            // An entry needs a URL with a scheme and at least one of seq or rtptime.
            if (uri == null || uri.getScheme() == null || (indexOf == -1 && j == -9223372036854775807L)) {
                throw ParserException.createMalformed(entry, null);
            }
            rtpPlaybackInfoListBuilder.add(new RtpPlaybackInfo(indexOf, j, uri));
        }
        return rtpPlaybackInfoListBuilder.build();
    }

    public static Uri resolveUri(Uri baseUri, String resolvedUri) {
        String scheme = baseUri.getScheme();
        scheme.getClass();
        Assertions.checkArgument(scheme.equals(""));
        if (Uri.parse(resolvedUri).isAbsolute()) {
            return Uri.parse(resolvedUri);
        }
        Uri parse = Uri.parse("" + resolvedUri);
        String uri = baseUri.toString();
        String host = parse.getHost();
        host.getClass();
        if (host.equals(baseUri.getHost())) {
            return parse;
        }
        return uri.endsWith("/") ? UriUtil.resolve(uri, resolvedUri) : UriUtil.resolve(uri.concat("/"), resolvedUri);
    }
}
