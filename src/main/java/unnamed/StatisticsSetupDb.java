package unnamed;

/**
 * Row of table "STATISTICS_SETUP" in meta.db (see com.studio.framework.db.StatisticsSetupDb). Boxed fields may be null.
 */
public final class StatisticsSetupDb extends BaseRecord {
    private Long id;
    private String name;
    private String childName;
    private Long num;
    private String day;
    private int fStatus;
    private String ext;
    private String exta;
    private String extb;

    public StatisticsSetupDb(Long id, String name, String childName, Long num, String day, int fStatus, String ext, String exta, String extb) {
        this.id = id;
        this.name = name;
        this.childName = childName;
        this.num = num;
        this.day = day;
        this.fStatus = fStatus;
        this.ext = ext;
        this.exta = exta;
        this.extb = extb;
    }

    public StatisticsSetupDb() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public Long getNum() {
        return num;
    }

    public void setNum(Long num) {
        this.num = num;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getFStatus() {
        return fStatus;
    }

    public void setFStatus(int fStatus) {
        this.fStatus = fStatus;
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

    @Override
    public String toString() {
        return "StatisticsSetupDb{" + "id=" + id + ", " + "name=" + name + ", " + "childName=" + childName + ", " + "num=" + num + ", " + "day=" + day + ", " + "fStatus=" + fStatus + ", " + "ext=" + ext + ", " + "exta=" + exta + ", " + "extb=" + extb + "}";
    }
}
