package unnamed;

/**
 * Row of table "DOWNLOAD_VIDEO" in meta.db (see com.studio.framework.db.DownloadVideo). Boxed fields may be null.
 */
public final class DownloadVideo extends BaseRecord {
    private Long id;
    private String key;
    private String videoId;
    private Long source;
    private Integer type;
    private String title;
    private String coverUrl;
    private String indexName;
    private Integer mediaIndex;
    private String downloadUrl;
    private String playUrl;
    private Integer status;
    private String percent;
    private Long playDuration;
    private String videoJson;
    private String ext;
    private String exta;
    private String extb;
    private Long createTime;

    public DownloadVideo(Long id, String key, String videoId, Long source, Integer type, String title, String coverUrl, String indexName, Integer mediaIndex, String downloadUrl, String playUrl, Integer status, String percent, Long playDuration, String videoJson, String ext, String exta, String extb, Long createTime) {
        this.id = id;
        this.key = key;
        this.videoId = videoId;
        this.source = source;
        this.type = type;
        this.title = title;
        this.coverUrl = coverUrl;
        this.indexName = indexName;
        this.mediaIndex = mediaIndex;
        this.downloadUrl = downloadUrl;
        this.playUrl = playUrl;
        this.status = status;
        this.percent = percent;
        this.playDuration = playDuration;
        this.videoJson = videoJson;
        this.ext = ext;
        this.exta = exta;
        this.extb = extb;
        this.createTime = createTime;
    }

    public DownloadVideo() {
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public Integer getMediaIndex() {
        return mediaIndex;
    }

    public void setMediaIndex(Integer mediaIndex) {
        this.mediaIndex = mediaIndex;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public Long getPlayDuration() {
        return playDuration;
    }

    public void setPlayDuration(Long playDuration) {
        this.playDuration = playDuration;
    }

    public String getVideoJson() {
        return videoJson;
    }

    public void setVideoJson(String videoJson) {
        this.videoJson = videoJson;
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
        return "DownloadVideo{" + "id=" + id + ", " + "key=" + key + ", " + "videoId=" + videoId + ", " + "source=" + source + ", " + "type=" + type + ", " + "title=" + title + ", " + "coverUrl=" + coverUrl + ", " + "indexName=" + indexName + ", " + "mediaIndex=" + mediaIndex + ", " + "downloadUrl=" + downloadUrl + ", " + "playUrl=" + playUrl + ", " + "status=" + status + ", " + "percent=" + percent + ", " + "playDuration=" + playDuration + ", " + "videoJson=" + videoJson + ", " + "ext=" + ext + ", " + "exta=" + exta + ", " + "extb=" + extb + ", " + "createTime=" + createTime + "}";
    }
}
