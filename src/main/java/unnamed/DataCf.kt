/*
 * Wraps a single FeedItem, and equality, hash and text all delegate to that one item.
 */
package unnamed

data class DataCf(
  val data: FeedItem
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DataCf) {
      return false
    } else {
      val that: DataCf = other
      if (data != that.data) {
        return false
      }
    }
    return true
  }

  public override fun hashCode(): Int {
    // This uses only the item's hash, which keeps it consistent with equals, since equals also
    // compares only the item.
    return data.hashCode()
  }

  public override fun toString(): String {
    return "DataCF(data=" + data + ")"
  }

}
