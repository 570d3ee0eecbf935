package unnamed;

/**
 * Row of table "META_BANNER_DB" in meta.db (see com.studio.framework.db.MetaBannerDb). Boxed fields may be null.
 */
public final class MetaBannerDb extends BaseRecord {
    private Long id;
    private String bannerId;
    private Integer type;
    private String data;
    private String title;
    private String cover;
    private Long createTime;

    public MetaBannerDb(Long id, String bannerId, Integer type, String data, String title, String cover, Long createTime) {
        this.id = id;
        this.bannerId = bannerId;
        this.type = type;
        this.data = data;
        this.title = title;
        this.cover = cover;
        this.createTime = createTime;
    }

    public MetaBannerDb() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "MetaBannerDb{" + "id=" + id + ", " + "bannerId=" + bannerId + ", " + "type=" + type + ", " + "data=" + data + ", " + "title=" + title + ", " + "cover=" + cover + ", " + "createTime=" + createTime + "}";
    }
}
