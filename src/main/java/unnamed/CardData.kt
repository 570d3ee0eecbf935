/*
 * Carries one page of video items together with its card type, has_next flag, pingback, latency
 * and session.
 */
package unnamed

data class CardData(
    val card_type: String,
    val has_next: Int,
    val list: List<IQiyiVideoItem>,
    val pingback: Pingback,
    val service_latency: Int,
    val session: String
) {
    /**
     * The printed form is labelled Data, not CardData.
     */
    override fun toString(): String =
        "Data(card_type=$card_type, has_next=$has_next, list=$list, pingback=$pingback, service_latency=$service_latency, session=$session)"
}
