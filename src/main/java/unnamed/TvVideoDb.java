package unnamed;

/**
 * Row of table "TV_VIDEO_DB" in meta.db (see com.studio.framework.db.TvVideoDb). Boxed fields may be null.
 */
public final class TvVideoDb extends BaseRecord {
    private Long id;
    private String key;
    private String name;
    private String url;
    private String catalog;
    private String json;
    private Long createTime;

    public TvVideoDb(Long id, String key, String name, String url, String catalog, String json, Long createTime) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.url = url;
        this.catalog = catalog;
        this.json = json;
        this.createTime = createTime;
    }

    public TvVideoDb() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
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
        return "TvVideoDb{" + "id=" + id + ", " + "key=" + key + ", " + "name=" + name + ", " + "url=" + url + ", " + "catalog=" + catalog + ", " + "json=" + json + ", " + "createTime=" + createTime + "}";
    }
}
