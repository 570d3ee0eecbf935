package unnamed;

/**
 * Row of table "VIDEO_PLAY_CONFIG" in meta.db (see com.studio.framework.db.VideoPlayConfig). Boxed fields may be null.
 */
public final class VideoPlayConfig extends BaseRecord {
    private Long id;
    private String key;
    private String config;
    private Long createTime;

    public VideoPlayConfig(Long id, String key, String config, Long createTime) {
        this.id = id;
        this.key = key;
        this.config = config;
        this.createTime = createTime;
    }

    public VideoPlayConfig() {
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

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "VideoPlayConfig{" + "id=" + id + ", " + "key=" + key + ", " + "config=" + config + ", " + "createTime=" + createTime + "}";
    }
}
