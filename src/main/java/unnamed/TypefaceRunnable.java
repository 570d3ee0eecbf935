/*
 * Delivers a retrieved Typeface to a holder's result callback when run, for example when posted to
 * a handler.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceRunnable implements Runnable {
    public final FontCallback listener;
    public final Typeface typeface;

    public TypefaceRunnable(FontCallback callback, Typeface tf) {
        listener = callback;
        typeface = tf;
    }

    @Override
    public void run() {
        // The listener must be a FontCallbackHolder, or the cast throws. Nothing happens when its
        // result callback is null.
        FontResultCallback resultCallback = ((FontCallbackHolder) listener).resultCallback;
        if (resultCallback != null) {
            resultCallback.onFontRetrieved(typeface);
        }
    }
}
