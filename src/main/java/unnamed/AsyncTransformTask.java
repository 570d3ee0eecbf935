/*
 * Chains one asynchronous step onto another. doTransform takes the target task's result and has
 * the Converter turn it into a new Future2, and onTransformed passes such a result to setFuture.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncTransformTask extends BaseTransformObserver {
    public AsyncTransformTask(Future2 targetTask, Converter targetObserver) {
        super(targetTask, targetObserver);
    }

    @Override
    public final Object doTransform(Object targetObserverObj, Object targetTaskRes) throws RemoteException, IOException, JSONException, ConversionException, ValidationException, TransformParseException, TransformStateException {
        Converter targetObserver = (Converter) targetObserverObj;
        Future2 output = targetObserver.convert(targetTaskRes);
        // A null return from convert is refused here, because onTransformed casts whatever
        // doTransform returns to a Future2 and hands it to setFuture.
        Preconditions.checkNotNull(output, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", targetObserver);
        return output;
    }

    @Override
    public final void onTransformed(Object transformedRes) {
        Future2 res = (Future2) transformedRes;
        setFuture(res);
    }
}
