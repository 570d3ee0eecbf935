/*
 * Pairs a channel string with its ImageUrl payload; toString prints it under the label DataX.
 */
package unnamed

data class ChannelData(
    val channel: String,
    val `data`: ImageUrl
) {
    override fun toString(): String = "DataX(channel=$channel, data=$data)"
}
