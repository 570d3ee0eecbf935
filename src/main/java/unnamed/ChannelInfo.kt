package unnamed

import java.io.Serializable

/** The uploader (channel) of a short video: its id, name and avatar. */
data class ChannelInfo(
    val channelId: String = "",
    val channelName: String = "",
    val photo: String = "",
) : Serializable
