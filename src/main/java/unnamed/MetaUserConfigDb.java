package unnamed;

/**
 * Row of table "META_USER_CONFIG_DB" in meta.db (see com.studio.framework.db.MetaUserConfigDb). Boxed fields may be null.
 */
public final class MetaUserConfigDb extends BaseRecord {
    private Long id;
    private String key;
    private String value;
    private Long createTime;

    public MetaUserConfigDb(Long id, String key, String value, Long createTime) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.createTime = createTime;
    }

    public MetaUserConfigDb() {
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "MetaUserConfigDb{" + "id=" + id + ", " + "key=" + key + ", " + "value=" + value + ", " + "createTime=" + createTime + "}";
    }
}
