package unnamed;

/**
 * Row of table "META_MESSAGE" in meta.db (see com.studio.framework.db.MetaMessage). Boxed fields may be null.
 */
public final class MetaMessage extends BaseRecord {
    private Long id;
    private String title;
    private String text;
    private Integer type;
    private String createTime;
    private Integer readStatus;

    public MetaMessage(Long id, String title, String text, Integer type, String createTime, Integer readStatus) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.type = type;
        this.createTime = createTime;
        this.readStatus = readStatus;
    }

    public MetaMessage() {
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    @Override
    public String toString() {
        return "MetaMessage{" + "id=" + id + ", " + "title=" + title + ", " + "text=" + text + ", " + "type=" + type + ", " + "createTime=" + createTime + ", " + "readStatus=" + readStatus + "}";
    }
}
