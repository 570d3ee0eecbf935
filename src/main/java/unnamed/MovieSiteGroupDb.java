package unnamed;

/**
 * Row of table "MOVIE_SITE_GROUP_DB" in meta.db (see com.studio.framework.db.MovieSiteGroupDb). Boxed fields may be null.
 */
public final class MovieSiteGroupDb extends BaseRecord {
    private Long id;
    private String groupName;
    private Long siteId;
    private String name;
    private Long createTime;

    public MovieSiteGroupDb(Long id, String groupName, Long siteId, String name, Long createTime) {
        this.id = id;
        this.groupName = groupName;
        this.siteId = siteId;
        this.name = name;
        this.createTime = createTime;
    }

    public MovieSiteGroupDb() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "MovieSiteGroupDb{" + "id=" + id + ", " + "groupName=" + groupName + ", " + "siteId=" + siteId + ", " + "name=" + name + ", " + "createTime=" + createTime + "}";
    }
}
