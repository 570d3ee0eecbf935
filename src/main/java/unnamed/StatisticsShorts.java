package unnamed;

/**
 * Row of table "STATISTICS_SHORTS" in meta.db (see com.studio.framework.db.StatisticsShorts). Boxed fields may be null.
 */
public final class StatisticsShorts extends BaseRecord {
    private Long id;
    private String key;
    private Long source;
    private Integer mediaIndex;
    private String day;
    private Long seeTime;
    private Long createTime;

    public StatisticsShorts(Long id, String key, Long source, Integer mediaIndex, String day, Long seeTime, Long createTime) {
        this.id = id;
        this.key = key;
        this.source = source;
        this.mediaIndex = mediaIndex;
        this.day = day;
        this.seeTime = seeTime;
        this.createTime = createTime;
    }

    public StatisticsShorts() {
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

    public Long getSource() {
        return source;
    }

    public void setSource(Long source) {
        this.source = source;
    }

    public Integer getMediaIndex() {
        return mediaIndex;
    }

    public void setMediaIndex(Integer mediaIndex) {
        this.mediaIndex = mediaIndex;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public Long getSeeTime() {
        return seeTime;
    }

    public void setSeeTime(Long seeTime) {
        this.seeTime = seeTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "StatisticsShorts{" + "id=" + id + ", " + "key=" + key + ", " + "source=" + source + ", " + "mediaIndex=" + mediaIndex + ", " + "day=" + day + ", " + "seeTime=" + seeTime + ", " + "createTime=" + createTime + "}";
    }
}
