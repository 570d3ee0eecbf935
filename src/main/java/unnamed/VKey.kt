package unnamed

/** One key that links a node or media to its video: the id and what kind of id it is ("root", "id"). */
data class VKey(val id: String = "", val type: String = "")
