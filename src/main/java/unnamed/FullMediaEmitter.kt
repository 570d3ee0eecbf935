/*
 * Emits a single Media item to the receiving flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Media>.emitFullMedia(mi: Media) = emit(mi)
