package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Block run in the undispatched context: hands the collector over to the operator.
internal fun undispatchedCollect(owner: FlowOperator<Any?, Any?>): suspend (FlowCollector<Any?>) -> Unit =
    { collector -> owner.collectInto(collector) }
