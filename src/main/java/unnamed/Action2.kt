package unnamed

/** What tapping an item of a youku page does: its type (e.g. "JUMP_TO_VIDEO") and the target id. */
data class Action2(val type: String = "", val value: String = "")
