/*
 * Keeps the values captured for one suspended step and, when invokeSuspend runs, passes them to
 * EngineInterceptor.b and returns its result unchanged.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ExecuteResultContinuation(
    private var interceptor: EngineInterceptor,
    private var fetchers: Ref.ObjectRef<ff1>,
    private var decoders: Ref.ObjectRef<ra0>,
    private var options: n52,
    private var input: Any,
    private var mappers: Ref.ObjectRef<ns3>,
    private var request: ga1
) {
    suspend fun invokeSuspend(): Any? {
        // Each Ref's element is read at call time, not at construction, so later reassignments are
        // seen.
        return EngineInterceptor.b(
            interceptor,
            fetchers.element as ta5,
            decoders.element,
            options,
            input,
            mappers.element,
            request
        )
    }
}
