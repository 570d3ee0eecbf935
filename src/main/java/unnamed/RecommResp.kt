/*
 * Response wrapper whose only field is a ChannelFeedHolder payload.
 */
package unnamed

data class RecommResp(val data: ChannelFeedHolder)
