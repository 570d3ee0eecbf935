/*
 * Offers two checks through one shared instance: building a text key for one media entry of a
 * video, and deciding whether a url string should be kept as a media candidate.
 */
package com.jeffmony.downloader.utils;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

import unnamed.Media;
import unnamed.Video;

public final class MetaVideoKeyHelper {
    public static final MetaVideoKeyHelper INSTANCE = new MetaVideoKeyHelper();
    
    /**
     * Joins source, video id and media id with no separator, e.g. source "a", video id 12 and
     * media id 3 give "a123".
     */
    public final String getKey(Video video, Media media) {
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(media, "media");
        return video.getSource() + video.getId() + media.getId();
    }
    
    /**
     * Suffix and prefix tests are case-sensitive, so a url ending in ".JS" passes; anything under
     * 5 characters fails before them.
     */
    public final boolean checkUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Rejects short urls, scripts, stylesheets, pages and the local proxy address.
        if (url.length() >= 5
                && !StringsKt.endsWith(url, ".js", false)
                && !StringsKt.endsWith(url, ".css", false)
                && !StringsKt.startsWith(url, "http://127.0.0.1:8089/", false)
                && !StringsKt.endsWith(url, ".html", false)) {
            return true;
        }
        Objects.requireNonNull(Timber.Forest);
        return false;
    }
    
    private MetaVideoKeyHelper() {
    }
}
