/*
 * Mutable record with ten fields: two Long ids, num, a day string, two int statuses, three ext
 * strings and seeTime. It has a full constructor, an empty one, and an unchecked getter and setter
 * for every field. The Long and String fields may be null, while the int statuses default to 0.
 */
package unnamed;

public final class WatchRecord extends BaseRecord {
   private String day;
   private String ext;
   private String exta;
   private String extb;
   private int fStatus;
   private Long id;
   private Long num;
   private Long seeTime;
   private Long sourceId;
   private int wStatus;

   /**
    * Stores each argument as given. The parameter order (id, sourceId, num, day, fStatus, wStatus,
    * ext, exta, extb, seeTime) differs from the field declaration order, so positional callers
    * must follow this signature.
    */
   public WatchRecord(Long id, Long sourceId, Long num, String day, int fStatus, int wStatus, String ext, String exta, String extb, Long seeTime) {
      this.id = id;
      this.sourceId = sourceId;
      this.num = num;
      this.day = day;
      this.fStatus = fStatus;
      this.wStatus = wStatus;
      this.ext = ext;
      this.exta = exta;
      this.extb = extb;
      this.seeTime = seeTime;
   }

   /**
    * Leaves every Long and String field null and both statuses 0, so values must come through the
    * setters.
    */
   public WatchRecord() {
   }

   public String getDay() {
      return this.day;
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

   public int getFStatus() {
      return this.fStatus;
   }

   public Long getId() {
      return this.id;
   }

   public Long getNum() {
      return this.num;
   }

   public Long getSeeTime() {
      return this.seeTime;
   }

   public Long getSourceId() {
      return this.sourceId;
   }

   public int getWStatus() {
      return this.wStatus;
   }

   public void setDay(String day) {
      this.day = day;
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

   public void setFStatus(int fStatus) {
      this.fStatus = fStatus;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public void setNum(Long num) {
      this.num = num;
   }

   public void setSeeTime(Long seeTime) {
      this.seeTime = seeTime;
   }

   public void setSourceId(Long sourceId) {
      this.sourceId = sourceId;
   }

   public void setWStatus(int wStatus) {
      this.wStatus = wStatus;
   }
}
