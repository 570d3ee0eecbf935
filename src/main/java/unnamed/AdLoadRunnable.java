/*
 * Runnable that starts an ad load. run builds an AdLoadTask from the stored context and listener,
 * the request's RequestParams and a tag, then starts it with the result callback.
 */
package unnamed;

import android.content.Context;

public final class AdLoadRunnable implements Runnable {
    public final Context context;
    public final AdLoadListener listener;
    public final AdRequest request;
    public final String tag;
    public final LoadResultCallback callback;

    public AdLoadRunnable(Context context, AdLoadListener listener, AdRequest request, LoadResultCallback callback) {
        this.context = context;
        this.listener = listener;
        this.request = request;
        // The tag is always null here, so every AdLoadTask built by run gets a null tag.
        this.tag = null;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A null request gives null params instead of throwing.
        RequestParams requestParams = this.request == null ? null : request.a;
        AdLoadListener listener = this.listener;
        Context context = this.context;
        String tag = this.tag;
        AdLoadTask loader = new AdLoadTask(context, listener, requestParams, tag);
        loader.start(this.callback);
    }
}
