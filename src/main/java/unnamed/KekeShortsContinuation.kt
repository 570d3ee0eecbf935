/*
 * Emits the home flow of the featured channel at the given index, creating and initializing the
 * shared VideoSource2 instance first.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.shorts(index: Int) {
    if(VideoSource2.instance == null) {
        VideoSource2.instance = VideoSource2()
    }

    VideoSource2.initialize(VideoSource2.instance!!)

    if(!VideoSource2.started) {
        VideoSource2.initialize(VideoSource2.instance!!)
    }

    val chan = VideoSource2.featuredChannels.getOrNull(index)

    // An index outside featuredChannels ends here with an exception.
    if(chan==null) {
        throw Exception("Not support")
    }

    emitAll(VideoSource2.instance!!.channelHomeFlow(chan))
}
