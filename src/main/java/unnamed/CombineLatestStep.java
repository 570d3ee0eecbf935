package unnamed;

/**
 * Once every source has given a value, gives combiner's result over the latest value of each
 * source, again on every later value. Ends when every source has ended, or when a source ends
 * before giving any value; an error of any source ends it with that error.
 */
public final class CombineLatestStep<R> extends BaseObservable<R> implements mn3<R> {
    public final Subscribable[] sources;
    public final jp1<Object[], ? extends R> combiner;
    public final int bufferSize;

    public CombineLatestStep(Subscribable[] sources, jp1 combiner, int bufferSize) {
        this.sources = sources;
        this.combiner = (jp1<Object[], ? extends R>) combiner;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(no3<? super R> observer) {
        int n = sources.length;
        Object[] latest = new Object[n];
        boolean[] has = new boolean[n];
        gx0[] handles = new gx0[n];
        int[] counts = new int[2]; // [values present, sources ended]
        boolean[] done = new boolean[1];
        Object lock = new Object();
        Runnable disposeAll = () -> {
            for (gx0 h : handles) {
                if (h != null) {
                    h.dispose();
                }
            }
        };
        observer.b(() -> {
            synchronized (lock) {
                done[0] = true;
            }
            disposeAll.run();
        });
        for (int i = 0; i < n && !done[0]; i++) {
            final int index = i;
            sources[i].subscribe(new no3<Object>() {
                @Override
                public void b(gx0 d) {
                    handles[index] = d;
                }

                @Override
                public void c(Object value) {
                    R result;
                    synchronized (lock) {
                        if (done[0]) {
                            return;
                        }
                        if (!has[index]) {
                            has[index] = true;
                            counts[0]++;
                        }
                        latest[index] = value;
                        if (counts[0] < n) {
                            return;
                        }
                        try {
                            result = combiner.apply(latest.clone());
                        } catch (Throwable e) {
                            ux0.A(e);
                            done[0] = true;
                            disposeAll.run();
                            observer.onError(e);
                            return;
                        }
                        if (result == null) {
                            onError(new NullPointerException("The combiner returned a null value"));
                            return;
                        }
                        observer.c(result);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    synchronized (lock) {
                        if (done[0]) {
                            vs4.a(e);
                            return;
                        }
                        done[0] = true;
                    }
                    disposeAll.run();
                    observer.onError(e);
                }

                @Override
                public void onComplete() {
                    synchronized (lock) {
                        if (done[0]) {
                            return;
                        }
                        counts[1]++;
                        if (has[index] && counts[1] < n) {
                            return;
                        }
                        done[0] = true;
                    }
                    disposeAll.run();
                    observer.onComplete();
                }
            });
        }
    }
}
