package unnamed

import java.util.concurrent.Callable

/**
 * The value a ScheduleTask hands on once its delay is over, read from source at that moment.
 */
class DelayAdPlay<T>(private val source: Callable<T>) : Callable<T> {
    override fun call(): T = source.call()
}
