/*
 * Names a tag by its text and numeric id, and equality and hash both cover both fields.
 */
package unnamed

data class Tag(
  val name: String,
  val tag_id: Int
) {
  public override fun toString(): String {
    return "Tag(name=" + name + ", tag_id=" + tag_id + ")"
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Tag) {
      return false
    } else {
      val that: Tag = other
      if (name != that.name) {
        return false
      } else if (tag_id != that.tag_id) {
        return false
      }
    }
    return true
  }

  public override fun hashCode(): Int {
    // Integer.hashCode returns the value itself, so tag_id 5 adds 5 to 31 times the hash of the
    // name.
    return 31.times(name.hashCode()) + Integer.hashCode(tag_id)
  }

}
