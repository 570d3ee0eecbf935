/*
 * Starts loading an ad for a unit on the main thread. It either hands the whole request to a
 * background task or creates a manager synchronously and calls its load. Concrete loaded ads
 * implement the abstract accessors and the show method.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

public abstract class AdLoader2 {

  @Deprecated
  public static void load(
      final Context context,
      final String adUnitId,
      final AdRequest adRequest,
      final LoadCallback callback) {
    if (context == null) {
      throw new NullPointerException("Context cannot be null.");
    }
    if (adUnitId == null) {
      throw new NullPointerException("adUnitId cannot be null.");
    }
    // Both inputs are checked for null before the thread check, so a null argument throws
    // NullPointerException even off the main thread.
    Assertions.checkMainThread("#008 Must be called on the main UI thread.");
    FeatureFlags2.initialize(context);
    // Both flags must be true to take the background path; if either is false, the synchronous
    // load below runs.
    if (((Boolean) ClientFlags.backgroundLoad.get()).booleanValue()
        && ((Boolean) FlagProvider.instance.reader.read(FeatureFlags2.backgroundLoadFlag)).booleanValue()) {
      AdExecutors.background.execute(
          new BackgroundLoadTask(context, adUnitId, adRequest, callback));
    } else {
      RequestParcel requestParcel = adRequest.parcel;
      AdapterFactory adapterFactory = new AdapterFactory();
      try {
        long date = System.currentTimeMillis();
        AdSizeSpec adSize = AdSizeSpec.interstitial();
        AdClient client = ClientRegistry.instance.client;
        AdManager manager =
            (AdManager) new ManagerCreationTask(client, context, adSize, adUnitId, adapterFactory)
                .create(context, false);
        // If creation returns null, nothing is loaded and the callback is not invoked on this
        // path.
        if (manager != null) {
          manager.setConfig(new ManagerConfig(1));
          requestParcel.requestTimeMillis = date;
          manager.setLoadListener(new LoadListenerAdapter(
              callback,
              adUnitId));
          manager.loadAd(RequestMapper.toParcel(context, requestParcel));
        }
      } catch (RemoteException e) {
        AdLog.warn("#007 Could not call remote method.", e);
      }
    }
  }

  public abstract AdResponseInfo getAdapter();

  public abstract void setCallback(ContentCallback callback);

  public abstract void show(Activity activity);

  public abstract static class AdLoaderBase extends BaseLoadCallback {}
}
