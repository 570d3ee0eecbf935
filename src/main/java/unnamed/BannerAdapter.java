/*
 * Loads a banner or interscroller ad through a remote adapter, then turns the loaded ad into a
 * rendered component. loadAd picks the ad size and the remote load call. createBannerView follows
 * once the load is done: it fetches the view from the same remote adapter, builds a render request
 * and options, and returns the component's presenter. Both methods read the interscroller flag and
 * cfg.interscroller, so for one config they take the matching interscroller or banner path. The
 * adapter and listener in LoaderContext must be a RemoteAdLoader and the matching callback types,
 * or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class BannerAdapter implements AdLoader {
  public final Context context;
  public final BaseComponent2 adViewFactory;
  public final Executor executor;
  public BannerAdapter(
          final Context appContext, final BaseComponent2 componentHolder, final Executor exec) {
    context = appContext;
    adViewFactory = componentHolder;
    executor = exec;
  }

  @Override
  public void loadAd(final BannerRequest req, final Registry2 cfg, final LoaderContext tracking)
          throws AdLoadException {
    // The request payload must be an AdRequestConfig; its size decides which of three size paths
    // runs below.
    final AdSize requestedSize = ((AdRequestConfig) req.data.payload).adSize;
    final int baseWidth = requestedSize.width;
    final int baseHeight = requestedSize.height;
    final AdSize resolvedSize;

    // A fluid request keeps the requested width as fluidWidth, so 320 by 50 gives fluidWidth 320;
    // the builder gets height first, as in the interscroller path.
    if (requestedSize.fluid) {
      AdSizeBuilder rotatedSize = new AdSizeBuilder(baseHeight, baseWidth);
      rotatedSize.fluid = true;
      rotatedSize.fluidWidth = baseWidth;
      resolvedSize = new AdSize(context, rotatedSize);
    } else {
      final boolean flexibleEnabled = (boolean) FlagProvider
              .instance.flags
              .get(FeatureFlags2.interscrollerFlag);

      // An interscroller size is built only when the flag and cfg.interscroller are both set;
      // otherwise the size comes from the configured cfg.sizes list.
      if (flexibleEnabled && cfg.interscroller) {
        AdSizeBuilder flexSize = new AdSizeBuilder(baseHeight, baseWidth);
        flexSize.interscroller = true;
        flexSize.interscrollerWidth = baseWidth;
        resolvedSize = new AdSize(context, flexSize);
      } else {
        resolvedSize = AdSizeFactory.fromSizes(context, cfg.sizes);
      }
    }

    // This second read of the same flag chooses the remote call, so a fluid request with
    // cfg.interscroller set still goes to loadInterscrollerAd when the flag is on.
    final boolean newApiEnabled = (boolean) FlagProvider
            .instance.flags.get(FeatureFlags2.interscrollerFlag);

    final RemoteAdLoader loader = (RemoteAdLoader) tracking.adapter;
    final String parameters = cfg.serverParameters.toString();
    final String adapterJson = RequestUtils.serialize(cfg.adapterData);
    final AdLoadCallback callback = (AdLoadCallback) tracking.listener;

    if (newApiEnabled && cfg.interscroller) {
      // Any Throwable from the remote call, runtime errors included, is rethrown as
      // AdLoadException.
      try {
        loader.remote.loadInterscrollerAd(
                new ObjectWrapper<>(context),
                resolvedSize,
                ((AdRequestConfig) req.data.payload).adRequest,
                parameters,
                adapterJson,
                callback);
      } catch (final Throwable e) {
        throw new AdLoadException(e);
      }
    } else {
      try {
        loader.remote.loadBannerAd(
                new ObjectWrapper<>(context),
                resolvedSize,
                ((AdRequestConfig) req.data.payload).adRequest,
                parameters,
                adapterJson,
                callback);
      } catch (final Throwable e) {
        throw new AdLoadException(e);
      }
    }
  }

  /**
   * Runs after a successful load. It wraps the loaded view in a component, wires events back to
   * the remote adapter, reports a new session to the listener and returns the presenter.
   */
  @Override
  public Object createBannerView(final BannerRequest req, final Registry2 cfg, final LoaderContext tracking)
          throws AdLoadException {
    final View adView;

    final boolean newApiEnabled = (boolean) FlagProvider
            .instance.flags.get(FeatureFlags2.interscrollerFlag);

    if (newApiEnabled && cfg.interscroller) {
      final RemoteAdLoader loader = (RemoteAdLoader) tracking.adapter;
      final InterscrollerAd interscroller;
      try {
        interscroller = loader.remote.getInterscrollerAd();
      } catch (final Throwable e) {
        throw new AdLoadException(e);
      }
      // A null interscroller ad means the load left none ready; it is logged and reported as a
      // load failure.
      if (interscroller == null) {
        final String msg =
                "getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.";

        Logger2.log(msg);

        throw new AdLoadException(new Exception(msg));
      }

      final View wrappedView;
      final boolean viewDelayRequired;
      try {
        wrappedView = (View) ObjectWrapper.unwrap(interscroller.getView());
        viewDelayRequired = interscroller.requiresDelay();
      } catch (final RemoteException e) {
        throw new AdLoadException(e);
      }

      if (wrappedView == null) {
        throw new AdLoadException(new Exception("BannerAdapterWrapper interscrollerView should not be null"));
      }

      // When the ad asks for a delay, the view passes through InterscrollerViewFunction on the
      // background executor after an already finished future. This thread blocks on get until that
      // step ends, and interruption or failure becomes AdLoadException.
      if (viewDelayRequired) {
        final AdFuture delayedView =
                ResultFactory.transform(
                        ResultFactory.immediate(null),
                        new InterscrollerViewFunction(this, wrappedView, cfg, 0),
                        AdExecutors.background);

        try {
          adView = (View) delayedView.get();
        } catch (final InterruptedException | ExecutionException e) {
          throw new AdLoadException(e);
        }
      } else {
        adView = wrappedView;
      }
    } else {
      try {
        adView = (View) ObjectWrapper.unwrap(((RemoteAdLoader) tracking.adapter).remote.getView());
      } catch (final Throwable e) {
        throw new AdLoadException(e);
      }
    }

    final RenderRequest renderReq =
            new RenderRequest(req, cfg, tracking.adapterName);

    final RemoteAdLoader remoteLoader = (RemoteAdLoader) tracking.adapter;

    final BannerCallbacks callbacks =
            new BannerCallbacks(remoteLoader);

    // Requires cfg.sizes to hold at least one entry, and the first entry must be a SizeSpec.
    final SizeSpec sizeSpec = (SizeSpec) cfg.sizes.get(0);
    final RenderOptions renderOptions = new RenderOptions(adView, null, callbacks, sizeSpec);

    // Delegate to the composite view factory with render context
    final ScreenComponent component =
            adViewFactory.create(renderReq, renderOptions);

    // The view is attached to the component's status before listeners are added and before the
    // session is reported.
    component.getStatus().attachView(adView);

    final AdEventBridge actionBridge = new AdEventBridge(remoteLoader);

    // Ad events are bridged back to the remote loader and delivered on the executor given to the
    // constructor.
    component
            .getConfig().addListener(actionBridge, executor);

    ((BannerListener) tracking.listener).onSessionCreated(component.createSession());

    return component.createPresenter();
  }
}
