package unnamed;

/**
 * Row of table "SMALL_VIDEO_FAV_DB" in meta.db (see com.studio.framework.db.SmallVideoFavDb). Boxed fields may be null.
 */
public final class SmallVideoFavDb extends BaseRecord {
    private Long id;
    private String key;
    private Integer type;
    private String jsonString;
    private Long createTime;

    public SmallVideoFavDb(Long id, String key, Integer type, String jsonString, Long createTime) {
        this.id = id;
        this.key = key;
        this.type = type;
        this.jsonString = jsonString;
        this.createTime = createTime;
    }

    public SmallVideoFavDb() {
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "SmallVideoFavDb{" + "id=" + id + ", " + "key=" + key + ", " + "type=" + type + ", " + "jsonString=" + jsonString + ", " + "createTime=" + createTime + "}";
    }
}
