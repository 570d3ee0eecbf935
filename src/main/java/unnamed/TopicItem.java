/*
 * Plain data record extending BaseRecord for a topic: id, key, creation time, title, votes, type,
 * selected, nextKey, relyKey and coin. It has a full constructor, a no-argument one, and getters
 * and setters that store and return values with no checks.
 */
package unnamed;

public final class TopicItem extends BaseRecord {
    /**
     * Boxed Long, so null until set when the no-argument constructor is used.
     */
    private Long id;

    private String key;

    private Long createTime;

    private String title;

    /**
     * Held as a String, not a number.
     */
    private String votes;

    /**
     * Primitive int, so it reads 0 when unset, while the boxed and String fields read null.
     */
    private int type;

    private String selected;

    private String nextKey;

    private String relyKey;

    private Long coin;

    /**
     * Each argument is assigned as is; null is accepted for every reference field.
     */
    public TopicItem(Long id, String key, Long createTime, String title, String votes, int type, String selected, String nextKey, String relyKey, Long coin) {
        this.id = id;
        this.key = key;
        this.createTime = createTime;
        this.title = title;
        this.votes = votes;
        this.type = type;
        this.selected = selected;
        this.nextKey = nextKey;
        this.relyKey = relyKey;
        this.coin = coin;
    }

    /**
     * Leaves every reference field null and type at 0.
     */
    public TopicItem() {
    }

    public Long getCoin() {
        return coin;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getNextKey() {
        return nextKey;
    }

    public String getRelyKey() {
        return relyKey;
    }

    public String getSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getVotes() {
        return votes;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNextKey(String nextKey) {
        this.nextKey = nextKey;
    }

    public void setRelyKey(String relyKey) {
        this.relyKey = relyKey;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }
}
