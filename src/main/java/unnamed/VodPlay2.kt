/*
 * Player form with its URL list, printed under the VodPlay label.
 */
package unnamed

data class VodPlay2(
    val playerForm: String,
    val url: List<Url>
) {
    override fun toString() = "VodPlay(playerForm=$playerForm, url=$url)"
}
