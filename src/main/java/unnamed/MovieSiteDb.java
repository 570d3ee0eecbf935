package unnamed;

/**
 * Row of table "MOVIE_SITE_DB" in meta.db (see com.studio.framework.db.MovieSiteDb). Boxed fields may be null.
 */
public final class MovieSiteDb extends BaseRecord {
    private Long id;
    private Long siteId;
    private String api;
    private String download;
    private String group;
    private String jiexiUrl;
    private String key;
    private String name;
    private boolean reverseOrder;
    private String status;
    private Integer quality;
    private Integer sort;
    private Long createTime;

    public MovieSiteDb(Long id, Long siteId, String api, String download, String group, String jiexiUrl, String key, String name, boolean reverseOrder, String status, Integer quality, Integer sort, Long createTime) {
        this.id = id;
        this.siteId = siteId;
        this.api = api;
        this.download = download;
        this.group = group;
        this.jiexiUrl = jiexiUrl;
        this.key = key;
        this.name = name;
        this.reverseOrder = reverseOrder;
        this.status = status;
        this.quality = quality;
        this.sort = sort;
        this.createTime = createTime;
    }

    public MovieSiteDb() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getJiexiUrl() {
        return jiexiUrl;
    }

    public void setJiexiUrl(String jiexiUrl) {
        this.jiexiUrl = jiexiUrl;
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

    public boolean getReverseOrder() {
        return reverseOrder;
    }

    public void setReverseOrder(boolean reverseOrder) {
        this.reverseOrder = reverseOrder;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getQuality() {
        return quality;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "MovieSiteDb{" + "id=" + id + ", " + "siteId=" + siteId + ", " + "api=" + api + ", " + "download=" + download + ", " + "group=" + group + ", " + "jiexiUrl=" + jiexiUrl + ", " + "key=" + key + ", " + "name=" + name + ", " + "reverseOrder=" + reverseOrder + ", " + "status=" + status + ", " + "quality=" + quality + ", " + "sort=" + sort + ", " + "createTime=" + createTime + "}";
    }
}
