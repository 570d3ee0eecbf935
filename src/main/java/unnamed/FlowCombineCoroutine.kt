/*
 * Emits the function's result for the first two array elements; shorter arrays throw.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun <R> FlowCollector<R>.emitCombined(combinedResults: Array<Any?>, function: suspend (Any?, Any?) -> R) {
    val a = combinedResults[0]
    val b = combinedResults[1]
    emit(function(a, b))
}
