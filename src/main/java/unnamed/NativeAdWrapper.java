/*
 * Exposes a native ad's assets and controls by reading from two shared objects, the ad data and
 * the ad context. Most getters copy one field or named asset out of the ad data while holding its
 * monitor, so their reads line up with other code that synchronizes on the same object. Listener
 * setters likewise lock the ad context. Media content and response info are delegated without
 * locking, and ad choices info is returned only when a feature flag is enabled.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Collections;
import java.util.List;

public final class NativeAdWrapper extends NativeAdBase {
    public final CsiReporter csiReporter;
    public final AdData adData;
    public final AdContext appContext;
    public final String adUnitId;

    public NativeAdWrapper(String str, AdContext appContext, AdData adData, CsiReporter csiReporter) {
        this.adUnitId = str;
        this.appContext = appContext;
        this.adData = adData;
        this.csiReporter = csiReporter;
    }

    /**
     * Pings before storing the listener unless the listener asks to skip it. A RemoteException
     * from the ping is logged, and the listener is still stored.
     */
    public final void setPaidEventListener(PaidEventListener listener) {
        try {
            if (!listener.isPingSkipped()) {
                this.csiReporter.ping();
            }
        } catch (RemoteException e) {
            Logger2.error("Error in making CSI ping for reporting paid event callback", e);
        }
        AdContext appContext = this.appContext;
        // Stored under the context's monitor, the same lock used by the video listener setter and
        // isLoadingVideo.
        synchronized (appContext) {
            appContext.paidEventHolder.listenerRef.set(listener);
        }
    }

    public final void setVideoAdListener(VideoAdListener listener) {
        AdContext appContext = this.appContext;
        synchronized (appContext) {
            appContext.videoController.setListener(listener);
        }
    }

    public final boolean isLoadingVideo() {
        AdContext appContext = this.appContext;
        boolean isLoading;
        synchronized (appContext) {
            isLoading = appContext.videoController.isLoading();
        }
        return isLoading;
    }

    @Override
    public final double getStarRating() {
        AdData adData = this.adData;
        double starRating;
        synchronized (adData) {
            starRating = adData.starRating;
        }
        return starRating;
    }

    @Override
    public final VideoControllerInterface getVideoController() {
        AdData adData = this.adData;
        VideoControllerInterface videoController;
        synchronized (adData) {
            videoController = adData.videoController;
        }
        return videoController;
    }

    @Override
    public final AdRequestInterface getAdSession() {
        // Locks the session holder itself, not the ad context.
        AdSessionHolder sessionHolder = this.appContext.sessionHolder;
        AdRequestInterface session;
        synchronized (sessionHolder) {
            session = sessionHolder.session;
        }
        return session;
    }

    @Override
    public final AdChoicesData getAdChoicesInfo() {
        Flag flag = AdFlags.adChoicesInfoEnabled;
        // A disabled flag yields null, not empty data.
        if (!(Boolean) AdExtensionConfig.instance.flagStore.get(flag)) {
            return null;
        }
        // Read without any lock, unlike the ad data fields.
        return this.appContext.adChoicesData;
    }

    @Override
    public final Image getIcon() {
        AdData adData = this.adData;
        Image icon;
        synchronized (adData) {
            icon = adData.icon;
        }
        return icon;
    }

    @Override
    public final String getAdvertiser() {
        AdData adData = this.adData;
        String advertiser;
        synchronized (adData) {
            // Text assets are fetched by key through getAsset, and body, call to action, store and
            // price follow the same pattern.
            advertiser = adData.getAsset("advertiser");
        }
        return advertiser;
    }

    @Override
    public final IObjectWrapper getContentView() {
        AdData adData = this.adData;
        IObjectWrapper contentView;
        synchronized (adData) {
            contentView = adData.contentView;
        }
        return contentView;
    }

    @Override
    public final String getBody() {
        AdData adData = this.adData;
        String body;
        synchronized (adData) {
            body = adData.getAsset("body");
        }
        return body;
    }

    @Override
    public final List getImages() {
        AdData adData = this.adData;
        List images;
        synchronized (adData) {
            images = adData.images;
        }
        // The images are only exposed when an image source is present.
        boolean hasImages = false;
        // An empty list returns empty without checking the source. Three images but no image
        // source also give an empty list. The list is read again for the result, so the caller
        // gets the field's value at that last read.
        if (!images.isEmpty()) {
            ImageSource imageSource;
            synchronized (adData) {
                imageSource = adData.imageSource;
            }
            hasImages = imageSource != null;
        }
        List result;
        if (hasImages) {
            synchronized (adData) {
                result = adData.images;
            }
        } else {
            // The empty list returned here is immutable, so callers must not add to it.
            result = Collections.emptyList();
        }
        return result;
    }

    @Override
    public final String getCallToAction() {
        AdData adData = this.adData;
        String callToAction;
        synchronized (adData) {
            callToAction = adData.getAsset("call_to_action");
        }
        return callToAction;
    }

    @Override
    public final List getMediaImages() {
        AdData adData = this.adData;
        List mediaImages;
        synchronized (adData) {
            mediaImages = adData.mediaImages;
        }
        return mediaImages;
    }

    @Override
    public final String getStore() {
        AdData adData = this.adData;
        String store;
        synchronized (adData) {
            store = adData.getAsset("store");
        }
        return store;
    }

    @Override
    public final String getPrice() {
        AdData adData = this.adData;
        String price;
        synchronized (adData) {
            price = adData.getAsset("price");
        }
        return price;
    }

    @Override
    public final AdMediaContent getMediaContent() {
        // Delegated without taking the ad data lock.
        return this.adData.getMediaContent();
    }

    @Override
    public final IObjectWrapper getMediaView() {
        // Wraps the ad context itself in a new wrapper on each call.
        return new ObjectWrapper<>(this.appContext);
    }

    @Override
    public final String getResponseInfo() {
        return this.adData.getResponseInfo();
    }
}
