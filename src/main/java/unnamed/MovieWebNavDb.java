package unnamed;

/**
 * Row of table "MOVIE_WEB_NAV_DB" in meta.db (see com.studio.framework.db.MovieWebNavDb). Boxed fields may be null.
 */
public final class MovieWebNavDb extends BaseRecord {
    private Long id;
    private String name;
    private String url;
    private String group;
    private Integer sort;
    private Long createTime;

    public MovieWebNavDb(Long id, String name, String url, String group, Integer sort, Long createTime) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.group = group;
        this.sort = sort;
        this.createTime = createTime;
    }

    public MovieWebNavDb() {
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
        return "MovieWebNavDb{" + "id=" + id + ", " + "name=" + name + ", " + "url=" + url + ", " + "group=" + group + ", " + "sort=" + sort + ", " + "createTime=" + createTime + "}";
    }
}
