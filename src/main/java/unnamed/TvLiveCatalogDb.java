package unnamed;

/**
 * Row of table "TV_LIVE_CATALOG_DB" in meta.db (see com.studio.framework.db.TvLiveCatalogDb). Boxed fields may be null.
 */
public final class TvLiveCatalogDb extends BaseRecord {
    private Long id;
    private String name;
    private String url;
    private String group;
    private String json;
    private Long createTime;

    public TvLiveCatalogDb(Long id, String name, String url, String group, String json, Long createTime) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.group = group;
        this.json = json;
        this.createTime = createTime;
    }

    public TvLiveCatalogDb() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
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
        return "TvLiveCatalogDb{" + "id=" + id + ", " + "name=" + name + ", " + "url=" + url + ", " + "group=" + group + ", " + "json=" + json + ", " + "createTime=" + createTime + "}";
    }
}
