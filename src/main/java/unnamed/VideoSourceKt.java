/*
 * Helpers that prepare a Media item for playback: one sets extra request headers chosen by URL
 * substrings, and the other swaps the URL for a resolved one while keeping the original in ext.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoSourceKt {
    // Adds the request headers some hosts need and merges them into the existing ones
    public static final void addRequestHeaders(Media mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "<this>");

        HashMap<String, String> headerMap;
        // The false argument makes the substring match case-sensitive.
        if (StringsKt.contains(mediaItem.getUrl(), "zhihuishu", false)) {
            headerMap = MapsKt.A(
                    new Pair<>("referer", "https://ct.zhihuishu.com"),
                    new Pair<>("Icy-MetaData", "1"),
                    new Pair<>("allowCrossProtocolRedirects", "true"),
                    new Pair<>("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 10; Pixel 3 Build/QQ3A.200805.001)"),
                    new Pair<>("Connection", "Keep-Alive")
            );
        } else {
            headerMap = null;
        }
        // Checked after the first match, so a URL containing both substrings ends up with only
        // this second header set.
        if (StringsKt.contains(mediaItem.getUrl(), "bilivideo", false)) {
            headerMap = MapsKt.A(
                    new Pair<>("referer", "https://www.bilibili.com/video/BV1XL411H79r"),
                    new Pair<>("User-Agent", ConfigReader.defaults.userAgent)
            );
        }
        // URLs matching neither substring leave the headers untouched.
        if (headerMap == null) {
            return;
        }

        HashMap<String, String> currentHeader = mediaItem.getHeader();
        // With no existing header, the new map is set directly.
        mediaItem.setHeader(currentHeader != null ? MapsKt.D(currentHeader, headerMap) : headerMap);
    }

    public static final void resolveSourceUrl(Media mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "<this>");

        // The original address is kept in ext and the resolved one is played
        if (SourceUrlResolver.isResolvable(mediaItem.getUrl())) {
            // ext must be saved before url is overwritten, or the original address would be lost.
            mediaItem.setExt(mediaItem.getUrl());
            mediaItem.setUrl(SourceUrlResolver.resolve(mediaItem.getUrl()));
        } else if (SourceUrlResolver.isResolvable(mediaItem.getExt())) {
            mediaItem.setUrl(SourceUrlResolver.resolve(mediaItem.getExt()));
        }
    }
}
