package unnamed;

/**
 * Row of table "SEARCH_KEY" in meta.db (see com.studio.framework.db.SearchKey). Boxed fields may be null.
 */
public final class SearchKey extends BaseRecord {
    private Long id;
    private String key;
    private Long createTime;

    public SearchKey(Long id, String key, Long createTime) {
        this.id = id;
        this.key = key;
        this.createTime = createTime;
    }

    public SearchKey() {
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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "SearchKey{" + "id=" + id + ", " + "key=" + key + ", " + "createTime=" + createTime + "}";
    }
}
