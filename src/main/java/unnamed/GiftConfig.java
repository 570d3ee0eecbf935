package unnamed;

/**
 * Row of table "GIFT_CONFIG_DB" in meta.db (see com.studio.framework.db.GiftConfig). Boxed fields may be null.
 */
public final class GiftConfig extends BaseRecord {
    private Long id;
    private String title;
    private String eventId;
    private Integer giftType;
    private Integer gift;
    private Integer unitType;
    private Integer value;
    private Integer getType;
    private Integer giftTimeType;
    private Long createTime;

    public GiftConfig(Long id, String title, String eventId, Integer giftType, Integer gift, Integer unitType, Integer value, Integer getType, Integer giftTimeType, Long createTime) {
        this.id = id;
        this.title = title;
        this.eventId = eventId;
        this.giftType = giftType;
        this.gift = gift;
        this.unitType = unitType;
        this.value = value;
        this.getType = getType;
        this.giftTimeType = giftTimeType;
        this.createTime = createTime;
    }

    public GiftConfig() {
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

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getGetType() {
        return getType;
    }

    public void setGetType(Integer getType) {
        this.getType = getType;
    }

    public Integer getGiftTimeType() {
        return giftTimeType;
    }

    public void setGiftTimeType(Integer giftTimeType) {
        this.giftTimeType = giftTimeType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "GiftConfig{" + "id=" + id + ", " + "title=" + title + ", " + "eventId=" + eventId + ", " + "giftType=" + giftType + ", " + "gift=" + gift + ", " + "unitType=" + unitType + ", " + "value=" + value + ", " + "getType=" + getType + ", " + "giftTimeType=" + giftTimeType + ", " + "createTime=" + createTime + "}";
    }
}
