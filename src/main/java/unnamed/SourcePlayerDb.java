package unnamed;

/**
 * Row of table "SOURCE_PLAYER_DB" in meta.db (see com.studio.framework.db.SourcePlayerDb). Boxed fields may be null.
 */
public final class SourcePlayerDb extends BaseRecord {
    private Long id;
    private Long source;
    private Integer playerCore;
    private Long createTime;

    public SourcePlayerDb(Long id, Long source, Integer playerCore, Long createTime) {
        this.id = id;
        this.source = source;
        this.playerCore = playerCore;
        this.createTime = createTime;
    }

    public SourcePlayerDb() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSource() {
        return source;
    }

    public void setSource(Long source) {
        this.source = source;
    }

    public Integer getPlayerCore() {
        return playerCore;
    }

    public void setPlayerCore(Integer playerCore) {
        this.playerCore = playerCore;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "SourcePlayerDb{" + "id=" + id + ", " + "source=" + source + ", " + "playerCore=" + playerCore + ", " + "createTime=" + createTime + "}";
    }
}
