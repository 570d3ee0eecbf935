package unnamed;

/**
 * Row of table "MOVIE_TAG_DB" in meta.db (see com.studio.framework.db.MovieTagDb). Boxed fields may be null.
 */
public final class MovieTagDb extends BaseRecord {
    private Long id;
    private String name;
    private String json;
    private Long createTime;

    public MovieTagDb(Long id, String name, String json, Long createTime) {
        this.id = id;
        this.name = name;
        this.json = json;
        this.createTime = createTime;
    }

    public MovieTagDb() {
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
        return "MovieTagDb{" + "id=" + id + ", " + "name=" + name + ", " + "json=" + json + ", " + "createTime=" + createTime + "}";
    }
}
