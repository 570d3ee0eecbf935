/*
 * Scheduler that runs work on the calling thread. Direct scheduling runs the task at once, while
 * each worker puts tasks in a priority queue ordered by due time, then arrival, and drains it in a
 * loop owned by whichever call found the worker idle. Tasks scheduled from inside a running task
 * wait until it returns instead of nesting, and disposing a worker stops the loop and clears the
 * queue.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImmediateScheduler extends Scheduler {
    public static final int ZERO = 0;

    static {
        new ImmediateScheduler();
    }

    @Override
    public Disposable scheduleDirect(Runnable Runnable) {
        // Runs synchronously on the caller's thread after the RxUtils.onSchedule call, so the
        // returned disposable has nothing left to cancel.
        RxUtils.onSchedule(Runnable);
        Runnable.run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable Runnable, TimeUnit timeUnit) {
        long ZERO = 0;
        try {
            // TimeUnit.sleep does nothing for a zero timeout, so the task runs at once.
            timeUnit.sleep(ZERO);
            RxUtils.onSchedule(Runnable);
            Runnable.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxUtils.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Worker createWorker() {
        return new Worker2();
    }

    public static final class Worker2 extends Worker {
        public final PriorityBlockingQueue<TimedTask> queue = new PriorityBlockingQueue<>();
        public final AtomicInteger wip = new AtomicInteger();
        public final AtomicInteger counter = new AtomicInteger();
        public volatile boolean disposed;

        @Override
        public Disposable schedule(Task task, TimeUnit timeUnit) {
            TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
            long convert = timeUnit2.convert(System.currentTimeMillis(), timeUnit2);
            // The due time is now plus zero milliseconds, so every task is due at once and
            // ordering mostly falls to the counter.
            long j2 = convert + timeUnit.toMillis(0L);
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            SleepingRunnable sleepingRunnable = new SleepingRunnable(task, this, j2);

            // The counter gives each task a rising sequence number, so tasks with equal due times
            // run in submission order.
            TimedTask timedTask = new TimedTask(sleepingRunnable, Long.valueOf(j2), this.counter.incrementAndGet());
            this.queue.add(timedTask);
            // Only the call that raises wip from 0 drains the queue; a call made during draining,
            // for example from inside a running task, just enqueues and returns a handle that can
            // remove its task. Example: the outer call sets wip to 1 and runs A; A schedules B, so
            // wip is 2; the loop runs B; an empty poll takes wip to 1, and the next empty poll
            // takes it to 0, so the loop returns.
            if (this.wip.getAndIncrement() == 0) {
                int i = 1;
                while (!this.disposed) {
                    TimedTask poll = this.queue.poll();
                    if (poll == null) {
                        i = this.wip.addAndGet(-i);
                        if (i == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!poll.disposed) {
                        poll.block.run();
                    }
                }
                // Once the worker is disposed the loop exits and drops any tasks still queued.
                this.queue.clear();
                return EmptyDisposable.INSTANCE;
            }

            return new ActionDisposable(new DisposeTask(timedTask));
        }

        @Override
        public void dispose() {
            // Only sets the flag; the drain loop and SleepingRunnable check it before running
            // further work.
            this.disposed = true;
        }

        public final class DisposeTask implements Runnable {
            public final TimedTask timedTask;

            public DisposeTask(TimedTask timedTask) {
                this.timedTask = timedTask;
            }

            @Override
            public void run() {
                this.timedTask.disposed = true;
                Worker2.this.queue.remove(this.timedTask);
            }
        }

    }

    public static final class SleepingRunnable implements Runnable {
        public final Runnable task;
        public final Worker2 worker;
        public final long execTime;

        public SleepingRunnable(Task task, Worker2 worker, long j) {
            this.task = task;
            this.worker = worker;
            this.execTime = j;
        }

        @Override
        public void run() {
            if (!this.worker.disposed) {
                Worker2 worker = this.worker;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                worker.getClass();
                long convert = timeUnit.convert(System.currentTimeMillis(), timeUnit);
                long j = this.execTime;
                if (j > convert) {
                    try {
                        Thread.sleep(j - convert);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        RxUtils.onError(e);
                        return;
                    }
                }
                if (!this.worker.disposed) {
                    this.task.run();
                }
            }
        }

    }

    public static final class TimedTask implements Comparable<Object> {
        public final Runnable block;
        public final long execTime;
        public final int count;
        public volatile boolean disposed;

        public TimedTask(SleepingRunnable sleepingRunnable, Long l, int i) {
            this.block = sleepingRunnable;
            this.execTime = l;
            this.count = i;
        }

        @Override
        public int compareTo(Object other) {
            // Orders by due time ascending, then by sequence count ascending: two tasks due at
            // 1000 with counts 3 and 5 put count 3 first.
            return ((this.execTime > ((TimedTask) other).execTime ? 1 : (this.execTime == ((TimedTask) other).execTime ? 0 : -1)) < 0 ? -1 : (this.execTime == ((TimedTask) other).execTime ? 0 : 1)) == 0 ? (this.count < ((TimedTask) other).count ? -1 : (this.count == ((TimedTask) other).count ? 0 : 1)) : (this.execTime > ((TimedTask) other).execTime ? 1 : (this.execTime == ((TimedTask) other).execTime ? 0 : -1));
        }
    }
}
