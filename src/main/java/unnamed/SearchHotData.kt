/*
 * Holds hot search terms; toString prints them under another label.
 */
package unnamed

// ── 热搜数据结构 ────────────────────────────────────
data class SearchHotData(val search_hot: List<String>) {
    override fun toString() = "STData(search_hot=$search_hot)"
}
