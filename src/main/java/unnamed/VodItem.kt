package unnamed

/** The series a short-video item belongs to: its page url carries "vodId=<id>". */
data class VodItem(val url: String? = null, val title: String? = null)
