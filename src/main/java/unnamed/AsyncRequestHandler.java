/*
 * Passes an ad request to an adapter in one of two ways. dispatch takes the adapter, the
 * configuration, the payload and the JSON-encoded server params from the request objects and calls
 * the delegate's loadAd directly. startCall instead has the converter turn a RenderRequest into a
 * RenderTask, attaches an AdapterCallback to the task's future on the executor, and gives the task
 * handle to the request's listener. It then returns the task result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AsyncRequestHandler implements RequestHandler {
    public final Context context;
    public final CallbackFactory callbackFactory;
    public final TaskConverter converter;
    public final Executor executor;

    public AsyncRequestHandler(Context context, CallbackFactory callbackFactory, TaskConverter converter, Scheduler executor) {
        this.context = context;
        this.callbackFactory = callbackFactory;
        this.converter = converter;
        // The Scheduler argument is stored as the Executor on which the future's callbacks run.
        this.executor = executor;
    }

    @Override // unnamed.RequestHandler
    public final void dispatch(AdRequestContext requestContext, AdResponse response, AdapterRequest request) throws AdapterException {
        AdapterWrapper adapter = (AdapterWrapper) request.adapter;
        AdConfiguration configuration = (AdConfiguration) requestContext.holder.value;
        String payload = response.payload.toString();
        String serverParams = JsonUtils.toJsonString(response.serverParams);
        AdSizeSpec adSize = configuration.adSize;
        AdapterListener listener = (AdapterListener) request.listener;
        // Throwable is caught, so runtime exceptions and Errors from the adapter both come out as
        // the checked AdapterException.
        try {
            adapter.delegate.loadAd(new ObjectHolder<>(this.context), adSize, payload, serverParams, listener);
        } catch (Throwable th) {
            throw new AdapterException(th);
        }
    }

    @Override // unnamed.RequestHandler
    public final Object startCall(AdRequestContext requestContext, AdResponse response, AdapterRequest request) {
        RenderRequest renderRequest = new RenderRequest(requestContext, response, request.params);
        SwitchCallback callback = new SwitchCallback(this, request, 4);
        RenderTask task = this.converter.convert(renderRequest, new CallbackOptions(callback, null));
        task.future().addCallback(new AdapterCallback((AdapterWrapper) request.adapter), this.executor);
        ((RenderListener) request.listener).onTaskCreated(task.handle());
        return task.result();
    }
}
