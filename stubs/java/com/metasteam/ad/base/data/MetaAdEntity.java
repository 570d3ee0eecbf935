// Stand-in for the in-house ad SDK's ad record (com.metasteam.ad), which is not served here: one
// ad as the ads list describes it (gson fills the fields by name); the getters hand them back.
package com.metasteam.ad.base.data;

public class MetaAdEntity {
    public String id;
    public String title;
    public String info;
    public String url;
    public String videoUrl;
    public String imageBig;
    public int type;
    public String imageSmall;
    public String imageMiddle;
    public String token;
    public String clickUrl;
    public String actionName;
    public String actionUrl;
    /** "all", or the device pid the ad is meant for. */
    public String pid;
    /** Milliseconds; 0 or less means no bound. */
    public long startTime;
    public long expiration;

    public String getPid() {
        return pid;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiration() {
        return expiration;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageBig() {
        return imageBig;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "MetaAdEntity(id=" + id + ", title=" + title + ", type=" + type + ", url=" + url + ")";
    }
}
