/*
 * Mutable holder for one gift entry, filled either all at once by the full constructor or field by
 * field through setters after the empty constructor.
 */
package unnamed;

public final class GiftRecord extends BaseRecord {
    /**
     * Every field uses a boxed type, so any of them may be null, and a caller that unboxes a
     * getter result without checking gets a NullPointerException.
     */
    private Long id;

    private String key;
    private Long giftId;
    private Integer received;
    private Integer exia;
    private Integer exib;
    private String exsa;
    private String exsb;

    /**
     * Assigns each argument to its field without validation, so null arguments are kept as they
     * are.
     */
    public GiftRecord(Long id, String key, Long giftId, Integer received,
                      Integer exia, Integer exib,
                      String exsa, String exsb) {
        this.id = id;
        this.key = key;
        this.giftId = giftId;
        this.received = received;
        this.exia = exia;
        this.exib = exib;
        this.exsa = exsa;
        this.exsb = exsb;
    }

    /**
     * Leaves every field null until the matching setter is called.
     */
    public GiftRecord() {
    }

    public Integer getExia() {
        return exia;
    }

    public Integer getExib() {
        return exib;
    }

    public String getExsa() {
        return exsa;
    }

    public String getExsb() {
        return exsb;
    }

    public Long getGiftId() {
        return giftId;
    }

    public Long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public Integer getReceived() {
        return received;
    }

    public void setExia(Integer exia) {
        this.exia = exia;
    }

    public void setExib(Integer exib) {
        this.exib = exib;
    }

    public void setExsa(String exsa) {
        this.exsa = exsa;
    }

    public void setExsb(String exsb) {
        this.exsb = exsb;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Takes any Integer, including null or negative values, without checks.
     */
    public void setReceived(Integer received) {
        this.received = received;
    }
}
