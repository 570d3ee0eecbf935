/*
 * Turns a Call into an observable that emits one Response2 and then completes. Each subscription
 * clones the stored call and wraps the clone and the observer in a ResponseBodyCall. That wrapper
 * is handed to the observer as its Disposable before the request is enqueued, and it is also the
 * request's Callback. Disposing it sets a volatile cancelled flag and cancels the clone, and both
 * callbacks check for cancellation before they signal the observer.
 */
package unnamed;

public final class CallObservable<T> extends BaseObservable<Response2<T>> {
    public final Call<T> call;

    public CallObservable(HttpCall call) {
        this.call = call;
    }

    @Override
    public final void subscribeActual(Observer<? super Response2<T>> observer) {
        Call<T> call = this.call;
        // Cloning gives every subscriber its own request, so the stored call itself is never run
        // and can be subscribed again.
        Call<T> call2 = call.clone();
        ResponseBodyCall<T> callback = new ResponseBodyCall<>(call2, observer);
        observer.onSubscribe(callback);

        // The observer may dispose inside onSubscribe, and checking here skips enqueueing a
        // request that nobody wants any more.
        boolean cancelledCheck2 = callback.cancelled;
        if (cancelledCheck2) {
            return;
        }

        call2.enqueue(callback);
    }

    public static final class ResponseBodyCall<T> implements Disposable, Callback<T> {
        public final Call<?> call;
        public final Observer<? super Response2<T>> observer;
        /**
         * Set just before onComplete, so the catch block can tell whether the throwable came from
         * onComplete.
         */
        public boolean completed;
        /**
         * Volatile because dispose can run on a different thread from the network callback.
         */
        public volatile boolean cancelled;

        public ResponseBodyCall(Call<?> responseBodyCall, Observer<? super Response2<T>> observer) {
            completed = false;
            this.call = responseBodyCall;
            this.observer = observer;
        }

        @Override
        public final void onResponse(Call<T> responseBodyCall, Response2<T> response) {
            boolean cancelledCheck2;
            boolean cancelledCheck = cancelled;
            if (cancelledCheck) {
                return;
            }

            try {
                Observer<? super Response2<T>> observer = this.observer;
                observer.onNext(response);
                cancelledCheck2 = cancelled;
                if (!cancelledCheck2) {
                    completed = true;
                    observer.onComplete();
                }
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                // Once onComplete has run the observer may not receive onError, so the error goes
                // to the global RxJava handler instead.
                boolean completed = this.completed;
                if (completed) {
                    RxJavaPlugins.onError(throwable);
                    return;
                }

                cancelledCheck2 = this.cancelled;
                if (cancelledCheck2) {
                    return;
                }

                try {
                    Observer<? super Response2<T>> observer2 = this.observer;
                    observer2.onError(throwable);
                } catch (Throwable throwable5) {
                    Exceptions.throwIfFatal(throwable5);
                    // When onError itself throws, both throwables are reported together to the
                    // global handler.
                    CompositeException composite = new CompositeException(throwable, throwable5);
                    RxJavaPlugins.onError(composite);
                }
            }
        }

        @Override
        public final void onFailure(Call<T> call, Throwable throwable) {
            // Cancellation is read from the call passed in here, not from the cancelled flag.
            boolean cancelledCheck = call.isCanceled();
            if (cancelledCheck) {
                return;
            }

            try {
                Observer<? super Response2<T>> observer = this.observer;
                observer.onError(throwable);
            } catch (Throwable throwable4) {
                Exceptions.throwIfFatal(throwable4);
                CompositeException composite = new CompositeException(throwable, throwable4);
                RxJavaPlugins.onError(composite);
            }
        }

        @Override
        public final void dispose() {
            cancelled = true;
            call.cancel();
        }
    }
}
