/*
 * Wraps one ChannelFeed; toString prints it under the label RecData.
 */
package unnamed

data class ChannelFeedHolder(val channelFeed: ChannelFeed) {
    override fun toString(): String = "RecData(channelFeed=$channelFeed)"
}
