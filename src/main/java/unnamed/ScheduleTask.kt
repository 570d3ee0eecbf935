package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Hands source's value to an observer once, delay units after subscribe. The wait runs on the
 * scheduler given to subOn (the one given here until then), the observer is called on the one given
 * to obOn (else on the waiting thread). A disposed observer is not called.
 */
class ScheduleTask<T>(
    private val source: Callable<T>,
    private val delay: Long,
    private val unit: TimeUnit,
    private var waitOn: Scheduler
) {
    private var observeOn: Scheduler? = null

    fun subOn(scheduler: Scheduler): ScheduleTask<T> = apply { waitOn = scheduler }

    fun obOn(scheduler: Scheduler): ScheduleTask<T> = apply { observeOn = scheduler }

    fun subscribe(observer: ActionObserver) {
        waitOn.scheduleDirect {
            try {
                unit.sleep(delay)
            } catch (e: InterruptedException) {
                return@scheduleDirect
            }
            if (observer.disposed) return@scheduleDirect
            val value = source.call()
            val target = observeOn
            if (target == null) observer.onNext(value) else target.scheduleDirect { observer.onNext(value) }
        }
    }
}
