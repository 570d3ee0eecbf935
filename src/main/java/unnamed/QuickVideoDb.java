package unnamed;

/**
 * Row of table "QUICK_VIDEO_DB" in meta.db (see com.studio.framework.db.QuickVideoDb). Boxed fields may be null.
 */
public final class QuickVideoDb extends BaseRecord {
    private Long id;
    private String key;
    private String videoId;
    private Long source;
    private String title;
    private String cover;
    private String json;
    private Long createTime;

    public QuickVideoDb(Long id, String key, String videoId, Long source, String title, String cover, String json, Long createTime) {
        this.id = id;
        this.key = key;
        this.videoId = videoId;
        this.source = source;
        this.title = title;
        this.cover = cover;
        this.json = json;
        this.createTime = createTime;
    }

    public QuickVideoDb() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Long getSource() {
        return source;
    }

    public void setSource(Long source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "QuickVideoDb{" + "id=" + id + ", " + "key=" + key + ", " + "videoId=" + videoId + ", " + "source=" + source + ", " + "title=" + title + ", " + "cover=" + cover + ", " + "json=" + json + ", " + "createTime=" + createTime + "}";
    }
}
