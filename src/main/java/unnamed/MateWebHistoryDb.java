package unnamed;

/**
 * Row of table "MATE_WEB_HISTORY_DB" in meta.db (see com.studio.framework.db.MateWebHistoryDb). Boxed fields may be null.
 */
public final class MateWebHistoryDb extends BaseRecord {
    private Long id;
    private String title;
    private String url;
    private Long createTime;
    /** Ticked in the history list for deletion; not stored. */
    private transient boolean selected;

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public MateWebHistoryDb(Long id, String title, String url, Long createTime) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.createTime = createTime;
    }

    public MateWebHistoryDb() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "MateWebHistoryDb{" + "id=" + id + ", " + "title=" + title + ", " + "url=" + url + ", " + "createTime=" + createTime + "}";
    }
}
