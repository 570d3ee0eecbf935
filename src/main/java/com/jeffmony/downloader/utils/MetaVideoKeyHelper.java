package com.jeffmony.downloader.utils;

import java.util.Objects;

import timber.log.Timber;

import unnamed.MetaMediaEntity;
import unnamed.MetaVideoEntity;
import unnamed.NullChecks;
import unnamed.StringExt;

public final class MetaVideoKeyHelper {
    /**
     * Single shared instance. The helper keeps no state of its own.
     */
    public static final MetaVideoKeyHelper INSTANCE = new MetaVideoKeyHelper();
    
    /**
     * The key joins source, video id and media id with no separator, so video id 12 with media id
     * 3 gives the same key as video id 1 with media id 23.
     */
    public final String getKey(MetaVideoEntity video, MetaMediaEntity media) {
        NullChecks.checkParameterNotNull(video, "video");
        NullChecks.checkParameterNotNull(media, "media");
        return video.getSource() + video.getId() + media.getId();
    }
    
    public final boolean checkUrl(String url) {
        NullChecks.checkParameterNotNull(url, "url");
        // Rejects short urls, scripts, stylesheets, pages and the local proxy address.
        if (url.length() >= 5
                && !StringExt.endsWith(url, ".js", false)
                && !StringExt.endsWith(url, ".css", false)
                && !StringExt.startsWith(url, "http://127.0.0.1:8089/", false)
                && !StringExt.endsWith(url, ".html", false)) {
            return true;
        }
        Objects.requireNonNull(Timber.Forest);
        return false;
    }
    
    private MetaVideoKeyHelper() {
    }
}
