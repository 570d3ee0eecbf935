/*
 * Completes a rewarded ad load for a RewardedAdLoader by handling the success and failure results
 * of the load call. Both paths lock on the loader while they notify listeners and the
 * AdLoadHandler. Each path then records the outcome once. The eventLogger records it when the
 * event-logging flag is on and a logger was supplied; otherwise the loader's EventReporter gets a
 * built EventBuilder. Failure turns the throwable into a LoadError and notifies the pending ad's
 * listener when there is one, otherwise the loader's own listener.
 */
package unnamed;

public final class RewardedAdLoaderCallback implements ResultCallback {
    public final RewardedAdLoader loader;
    public final AdLoadHandler adLoadHandler;
    public final EventLogger eventLogger;
    public final EventBuilder eventBuilder;
    public final SignalSource signalSource;

    public RewardedAdLoaderCallback(RewardedAdLoader loader, AdLoadHandler adLoadHandler, EventLogger eventLogger, EventBuilder eventBuilder, SignalSource signalSource) {
        this.adLoadHandler = adLoadHandler;
        this.eventLogger = eventLogger;
        this.eventBuilder = eventBuilder;
        this.signalSource = signalSource;
        this.loader = loader;
    }

    @Override
    public final void onSuccess(Object callResult) {
        RewardedAdLoader loader = this.loader;
        // A result that is not a RewardedAdResult throws ClassCastException before the lock is
        // taken.
        AdLoadResult adRequestResult = (RewardedAdResult) callResult;
        synchronized (loader) {
            AdContainer requestInfo = adRequestResult.renderingConfig.container;
            AdListenerDelegate listener = this.loader.adListener;
            ((RewardedAdImpl) requestInfo.ad).adListener = listener;
            this.adLoadHandler.handleLoaded(adRequestResult);
            RewardedAdLoader loader2 = this.loader;
            // A ListenerTask for the listener is queued on the loader's executor, and onAdLoaded
            // is also called directly on this thread.
            loader2.executor.execute(new ListenerTask(loader2.adListener, 8));
            this.loader.adListener.onAdLoaded();
            // The return keeps the EventReporter path from running too. A null eventLogger falls
            // through to that path even when the flag is on.
            if ((Boolean) FeatureFlags.eventLoggingEnabled.get()) {
                EventLogger eventLogger = this.eventLogger;
                if (eventLogger != null) {
                    eventLogger.setRequestId(adRequestResult.request.requestId);
                    eventLogger.setAdapterName(adRequestResult.adapterInfo.name);
                    EventBuilder eventBuilder = this.eventBuilder;
                    eventBuilder.setSuccess(true);
                    eventLogger.addEvent(eventBuilder);
                    eventLogger.flush();
                    return;
                }
            }
            EventReporter logger = this.loader.eventReporter;
            EventBuilder builder = this.eventBuilder;
            builder.setRequestId(adRequestResult.request.requestId);
            builder.setAdapterName(adRequestResult.adapterInfo.name);
            builder.setSuccess(true);
            logger.report(builder.build());
            return;
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        LoadError adError;
        // The error is converted before locking: by the pending ad's renderer when one exists,
        // otherwise by AdErrors.fromThrowable.
        PendingAd adResponse = (PendingAd) this.loader.pendingAd.get();
        if (adResponse == null) {
            adError = AdErrors.fromThrowable(error, null);
        } else {
            adError = ((AdServiceComponent2) adResponse).getRenderer().toLoadError(error);
        }

        synchronized (this.loader) {
            if (adResponse != null) {
                adResponse.getAdListener().onAdFailedToLoad(adError);
                // Besides the direct callback, a FailureTask carrying this callback and the error
                // is queued on the loader's executor.
                this.loader.executor.execute(new FailureTask(this, adError, 6));
            } else {
                this.loader.adListener.onAdFailedToLoad(adError);
                // With no pending ad, a fresh component is built from the stored signal source to
                // reach its failure listener.
                this.loader.newComponentBuilder(this.signalSource).build().getAdComponent().failureListener.onFailure();
            }
            ErrorReporting.report(adError.code, "RewardedAdLoader.onFailure", error);
            this.adLoadHandler.handleFailure();
            if ((Boolean) FeatureFlags.eventLoggingEnabled.get()) {
                EventLogger eventLogger = this.eventLogger;
                if (eventLogger != null) {
                    eventLogger.setError(adError);
                    EventBuilder eventBuilder = this.eventBuilder;
                    eventBuilder.setThrowable(error);
                    eventBuilder.setSuccess(false);
                    eventLogger.addEvent(eventBuilder);
                    eventLogger.flush();
                    return;
                }
            }
            EventReporter logger = this.loader.eventReporter;
            EventBuilder builder = this.eventBuilder;
            builder.setError(adError);
            builder.setThrowable(error);
            builder.setSuccess(false);
            logger.report(builder.build());
            return;
        }
    }
}
