/*
 * Pairs a URI with a list of URLs, and both equals and hashCode take both fields into account.
 */
package unnamed

data class PlayAddress(
  val uri: String,
  val url_list: List<String>
) {
  public override fun toString(): String {
    return "PlayAddr(uri=" + uri + ", url_list=" + url_list + ")"
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PlayAddress) {
      return false
    } else {
      val that: PlayAddress = other
      if (uri != that.uri) {
        return false
      } else if (url_list != that.url_list) {
        return false
      }
    }
    return true
  }

  public override fun hashCode(): Int {
    // Equal uri and list always give equal hashes, matching equals, and the list's hash depends on
    // the order of its elements.
    return 31.times(uri.hashCode()) + url_list.hashCode()
  }

}
