package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

public class StartFlow<T>(val upstreamAction:suspend FlowCollector<T>.()->Unit, val upstream:Flow<T>): Flow<T>
{
    override suspend fun collect(collector: FlowCollector<T>)
    {
        // Run the start action through a safe collector before collecting upstream
        flow(upstreamAction).collect(collector)
        // Runs only after the start action completes; if it throws, upstream is never collected.
        upstream.collect(collector)
    }
}
