package unnamed

data class Catalog(
    val id: String,
    val title: String = "",
    var type: String = "",
    val videoNum: Int = 0,
    val cover: String? = null,
    val ext: String = "",
    var childs: List<Catalog>? = null,
) {
    /**
     * A String becomes a "全部" child with that type; argument types other than the three listed are
     * ignored.
     */
    fun addChild(item: Any) {
        if (this.childs == null) {
            this.childs = mutableListOf()
        }
        // Returns without adding when childs holds a list other than an ArrayList (e.g. a read-only listOf).
        val list = this.childs as? ArrayList<Catalog> ?: return

        when (item) {
            is String -> list.add(Catalog("", "全部", item))
            is Catalog -> list.add(item)
            is List<*> -> list.addAll(item as List<Catalog>)
        }
    }
}
