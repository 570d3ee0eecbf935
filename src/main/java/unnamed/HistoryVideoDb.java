package unnamed;

/**
 * Row of table "HISTORY_VIDEO_DB" in meta.db (see com.studio.framework.db.HistoryVideoDb). Boxed fields may be null.
 */
public final class HistoryVideoDb extends BaseRecord {
    private Long id;
    private String key;
    private String videoId;
    private Long source;
    private String title;
    private String coverUrl;
    private Integer index;
    private String indexName;
    private String totalIndexName;
    private Long duration;
    private Long total;
    private String ext;
    private String exta;
    private String extb;
    private Long createTime;

    public HistoryVideoDb(Long id, String key, String videoId, Long source, String title, String coverUrl, Integer index, String indexName, String totalIndexName, Long duration, Long total, String ext, String exta, String extb, Long createTime) {
        this.id = id;
        this.key = key;
        this.videoId = videoId;
        this.source = source;
        this.title = title;
        this.coverUrl = coverUrl;
        this.index = index;
        this.indexName = indexName;
        this.totalIndexName = totalIndexName;
        this.duration = duration;
        this.total = total;
        this.ext = ext;
        this.exta = exta;
        this.extb = extb;
        this.createTime = createTime;
    }

    public HistoryVideoDb() {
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

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Long getSource() {
        return source;
    }

    public void setSource(Long source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public String getTotalIndexName() {
        return totalIndexName;
    }

    public void setTotalIndexName(String totalIndexName) {
        this.totalIndexName = totalIndexName;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getExta() {
        return exta;
    }

    public void setExta(String exta) {
        this.exta = exta;
    }

    public String getExtb() {
        return extb;
    }

    public void setExtb(String extb) {
        this.extb = extb;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "HistoryVideoDb{" + "id=" + id + ", " + "key=" + key + ", " + "videoId=" + videoId + ", " + "source=" + source + ", " + "title=" + title + ", " + "coverUrl=" + coverUrl + ", " + "index=" + index + ", " + "indexName=" + indexName + ", " + "totalIndexName=" + totalIndexName + ", " + "duration=" + duration + ", " + "total=" + total + ", " + "ext=" + ext + ", " + "exta=" + exta + ", " + "extb=" + extb + ", " + "createTime=" + createTime + "}";
    }
}
