/*
 * Holds one video download. The 26 constructor fields are its stored columns, and the remaining
 * fields hold runtime progress such as speed, sizes, the pause flag and playlist data. Identity
 * rests on taskKey alone, which equals and hashCode share. Several columns are kept as text and
 * interpreted when read: completed as the literal "true", videoType as an integer and percent as a
 * float. The size, speed and percent text getters compute their output from the numeric fields on
 * every call.
 */
package unnamed;

import com.google.gson.Gson;
import com.studio.framework.download.m3u8.M3U8;
import com.studio.framework.download.utils.VideoDownloadUtils;
import com.studio.framework.download.utils.VideoStorageUtils;

public final class DownloadVideoTask extends BaseRecord {
    /**
     * The stored columns are set together, in this order, by the 26-argument constructor.
     */
    private Long id;
    private Integer type;
    /**
     * This is the only field equals and hashCode look at.
     */
    private String taskKey;
    private String videoUrl;
    private String videoTitle;
    private String cover;
    private String sourceId;
    private String mimeType;
    private Long downloadTime;
    /**
     * Progress as text; getPercentString parses it as a float, and anything that does not parse
     * yields an empty string there.
     */
    private String percent;
    /**
     * isSuccessState compares this with 6 and isErrorState with 7. Because the field is boxed, a
     * null value makes both checks throw NullPointerException on unboxing.
     */
    private Integer taskState;
    /**
     * isHlsType reads this as decimal integer text. Null or empty counts as not 1, and other
     * non-numeric text throws NumberFormatException.
     */
    private String videoType;
    private String cachedLength;
    private String totalLength;
    private String cachedTs;
    private String totalTs;
    /**
     * isComplete reads this and accepts only the exact text "true".
     */
    private String completed;
    private String fileName;
    private String filePath;
    private String videoJson;
    private String downloadMediaJson;
    private Integer downloadMediaPosition;
    private String ext;
    private String exta;
    private String extb;
    private Long createTime;

    /**
     * The runtime fields below are not constructor parameters. They start as null, false-free
     * defaults of null, 0 or 0.0 and are changed only through setters.
     */
    private Boolean isPaused;
    private String finalUrl;
    private int errorCode;
    /**
     * Raw rate; getSpeedString drops its fraction before formatting.
     */
    private float speed;
    private String speedString;
    private M3U8 mM3U8;
    /**
     * getDownloadSizeString formats this count; totalSize has no formatting getter here.
     */
    private long downloadSize;
    private String downloadSizeString;
    private String percentString;
    private long totalSize;
    private String mSaveDir;
    private String mFileHash;

    public DownloadVideoTask(Long id, Integer type, String taskKey,
            String videoUrl, String videoTitle, String cover, String sourceId,
            String mimeType, Long downloadTime, String percent, Integer taskState,
            String videoType, String cachedLength, String totalLength,
            String cachedTs, String totalTs, String completed, String fileName,
            String filePath, String videoJson, String downloadMediaJson,
            Integer downloadMediaPosition, String ext, String exta, String extb,
            Long createTime) {
        this.id = id;
        this.type = type;
        this.taskKey = taskKey;
        this.videoUrl = videoUrl;
        this.videoTitle = videoTitle;
        this.cover = cover;
        this.sourceId = sourceId;
        this.mimeType = mimeType;
        this.downloadTime = downloadTime;
        this.percent = percent;
        this.taskState = taskState;
        this.videoType = videoType;
        this.cachedLength = cachedLength;
        this.totalLength = totalLength;
        this.cachedTs = cachedTs;
        this.totalTs = totalTs;
        this.completed = completed;
        this.fileName = fileName;
        this.filePath = filePath;
        this.videoJson = videoJson;
        this.downloadMediaJson = downloadMediaJson;
        this.downloadMediaPosition = downloadMediaPosition;
        this.ext = ext;
        this.exta = exta;
        this.extb = extb;
        this.createTime = createTime;
    }

    /**
     * Every field keeps its default: null for boxed and String fields, zero for primitives.
     * Callers fill the task in through setters.
     */
    public DownloadVideoTask() {
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true only when both keys are non-null, non-empty and equal by String.equals; id
        // and every other field play no part.
        if (this.taskKey != null && obj instanceof DownloadVideoTask) {
            DownloadVideoTask entity = (DownloadVideoTask) obj;
            if (entity.taskKey != null && this.taskKey.length() > 0
                    && entity.taskKey.length() > 0 && entity.taskKey.equals(this.taskKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal tasks share a key and therefore a hash; a null key hashes to 0.
        return taskKey == null ? 0 : taskKey.hashCode();
    }

    public boolean isComplete() {
        // Null or blank text gives false. Otherwise only an exact, case-sensitive "true" gives
        // true, so "TRUE" or " true" give false.
        return (completed == null || completed.trim().length() == 0) ? false : (completed.equals("true") ? true : false);
    }

    public boolean isHlsType() {
        // For example, "1" gives true and "0" gives false. The null and empty checks come first
        // because Integer.parseInt would throw on those inputs.
        return videoType != null && !videoType.isEmpty() && Integer.parseInt(videoType) == 1;
    }

    @Override
    public String toString() {
        // Lists the stored columns first and then the runtime fields; mM3U8 appears through its
        // own toString.
        return "DownloadVideoTask{" +
                "id=" + id +
                ", taskKey='" + taskKey + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", cover='" + cover + '\'' +
                ", sourceId='" + sourceId + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", downloadTime=" + downloadTime +
                ", percent='" + percent + '\'' +
                ", taskState=" + taskState +
                ", videoType='" + videoType + '\'' +
                ", cachedLength='" + cachedLength + '\'' +
                ", totalLength='" + totalLength + '\'' +
                ", cachedTs='" + cachedTs + '\'' +
                ", totalTs='" + totalTs + '\'' +
                ", completed='" + completed + '\'' +
                ", fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", videoJson='" + videoJson + '\'' +
                ", downloadMediaJson='" + downloadMediaJson + '\'' +
                ", downloadMediaPosition=" + downloadMediaPosition +
                ", ext='" + ext + '\'' +
                ", exta='" + exta + '\'' +
                ", extb='" + extb + '\'' +
                ", createTime=" + createTime +
                ", isPaused=" + isPaused +
                ", finalUrl='" + finalUrl + '\'' +
                ", errorCode=" + errorCode +
                ", speed=" + speed +
                ", speedString='" + speedString + '\'' +
                ", mM3U8=" + mM3U8 +
                ", downloadSize=" + downloadSize +
                ", downloadSizeString='" + downloadSizeString + '\'' +
                ", percentString='" + percentString + '\'' +
                ", totalSize=" + totalSize +
                ", mSaveDir='" + mSaveDir + '\'' +
                ", mFileHash='" + mFileHash + '\'' +
                '}';
    }

    // Deep copy through a JSON round trip
    @Override
    public DownloadVideoTask clone() {
        // A new Gson writes every non-static, non-transient field to JSON, runtime fields
        // included. JsonUtils.fromJson then reads that JSON into a new DownloadVideoTask.
        return JsonUtils.fromJson(DownloadVideoTask.class, new Gson().toJson(this));
    }

    public String getCachedLength() {
        return this.cachedLength;
    }

    public String getCachedTs() {
        return this.cachedTs;
    }

    public String getCompleted() {
        return this.completed;
    }

    public String getCover() {
        return this.cover;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public String getDownloadMediaJson() {
        return this.downloadMediaJson;
    }

    public Integer getDownloadMediaPosition() {
        return this.downloadMediaPosition;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public String getDownloadSizeString() {
        // Formats downloadSize on each call, so a value set through setDownloadSize shows up
        // immediately.
        return VideoStorageUtils.getSizeStr(downloadSize);
    }

    public Long getDownloadTime() {
        return this.downloadTime;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getExt() {
        return this.ext;
    }

    public String getExta() {
        return this.exta;
    }

    public String getExtb() {
        return this.extb;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getFinalUrl() {
        return finalUrl;
    }

    public Long getId() {
        return this.id;
    }

    public Boolean getIsPaused() {
        return isPaused;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getPercent() {
        return this.percent;
    }

    public String getPercentString() {
        try {
            // A null percent makes parseFloat throw NullPointerException, and non-numeric text
            // makes it throw NumberFormatException. Both are caught and give an empty string. For
            // example, "45.5" is passed on as 45.5f.
            return VideoDownloadUtils.getPercent(Float.parseFloat(percent));
        } catch (Exception e) {
            return "";
        }
    }

    public boolean isSuccessState() {
        // Unboxes taskState, so calling this while taskState is null throws NullPointerException.
        return this.taskState == 6;
    }

    public boolean isErrorState() {
        return this.taskState == 7;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public float getSpeed() {
        return speed;
    }

    public String getSpeedString() {
        // A speed of 1536.9 becomes 1536 through the cast, is formatted by getSizeStr, and has
        // "/s" appended.
        return VideoStorageUtils.getSizeStr((long) speed) + "/s";
    }

    public String getTaskKey() {
        return this.taskKey;
    }

    public Integer getTaskState() {
        return this.taskState;
    }

    public String getTotalLength() {
        return this.totalLength;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getTotalTs() {
        return this.totalTs;
    }

    public Integer getType() {
        return this.type;
    }

    public String getVideoJson() {
        return this.videoJson;
    }

    public String getVideoTitle() {
        return this.videoTitle;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public String getmFileHash() {
        return mFileHash;
    }

    public M3U8 getmM3U8() {
        return mM3U8;
    }

    public String getmSaveDir() {
        return mSaveDir;
    }

    public void setCachedLength(String cachedLength) {
        this.cachedLength = cachedLength;
    }

    public void setCachedTs(String cachedTs) {
        this.cachedTs = cachedTs;
    }

    /**
     * isComplete reports true only after the exact text "true" is stored here.
     */
    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDownloadMediaJson(String downloadMediaJson) {
        this.downloadMediaJson = downloadMediaJson;
    }

    public void setDownloadMediaPosition(Integer downloadMediaPosition) {
        this.downloadMediaPosition = downloadMediaPosition;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setDownloadTime(Long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setExta(String exta) {
        this.exta = exta;
    }

    public void setExtb(String extb) {
        this.extb = extb;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFinalUrl(String finalUrl) {
        this.finalUrl = finalUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsPaused(Boolean isPaused) {
        this.isPaused = isPaused;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * No check is made here; text that fails float parsing shows up later as an empty
     * getPercentString.
     */
    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Changing the key changes equals and hashCode, so the key must not change while the task is
     * held in a hash-based collection.
     */
    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    /**
     * Accepts null, after which isSuccessState and isErrorState throw.
     */
    public void setTaskState(Integer taskState) {
        this.taskState = taskState;
    }

    public void setTotalLength(String totalLength) {
        this.totalLength = totalLength;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setTotalTs(String totalTs) {
        this.totalTs = totalTs;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVideoJson(String videoJson) {
        this.videoJson = videoJson;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    /**
     * isHlsType parses this value, so it must be null, empty or decimal integer text for that call
     * to succeed.
     */
    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setmFileHash(String mFileHash) {
        this.mFileHash = mFileHash;
    }

    public void setmM3U8(M3U8 mM3U8) {
        this.mM3U8 = mM3U8;
    }

    public void setmSaveDir(String mSaveDir) {
        this.mSaveDir = mSaveDir;
    }
}
