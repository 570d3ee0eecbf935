/*
 * Copies a remote native ad into plain fields once, at construction. Each property is read from
 * the source's INativeAd in its own try block. A RemoteException on one getter logs an error and
 * leaves only that field null, while the rest still load. Images, icon and the video controller
 * holder come from the source object, not from the remote ad.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class NativeAdData {
   public String advertiser;
   public String body;
   public String callToAction;
   /**
    * Created empty here and not filled by this constructor.
    */
   public final Bundle extras;
   public String headline;
   public List images;
   public NativeAdImage icon;
   public Object mediaContent;
   public boolean overrideClickHandling;
   public boolean overrideImpressionRecording;
   public String price;
   public Double starRating;
   public String store;
   public VideoControllerHolder videoController;

   public NativeAdData(NativeAdSource source) {
      INativeAd nativeAd = source.nativeAd;
      this.extras = new Bundle();
      Object content = null;

      String headline;
      try {
         headline = nativeAd.getHeadline();
      } catch (RemoteException e) {
         Logger2.error("", e);
         headline = null;
      }
      this.headline = headline;
      this.images = source.images;

      String body;
      try {
         body = nativeAd.getBody();
      } catch (RemoteException e) {
         Logger2.error("", e);
         body = null;
      }
      this.body = body;
      this.icon = source.icon;

      String callToAction;
      try {
         callToAction = nativeAd.getCallToAction();
      } catch (RemoteException e) {
         Logger2.error("", e);
         callToAction = null;
      }
      this.callToAction = callToAction;

      String advertiser;
      try {
         advertiser = nativeAd.getAdvertiser();
      } catch (RemoteException e) {
         Logger2.error("", e);
         advertiser = null;
      }
      this.advertiser = advertiser;

      Double starRating;
      // For example, 4.5 becomes Double 4.5; a RemoteException also leaves the rating null.
      try {
         double rating = nativeAd.getStarRating();
         // -1.0 means no rating
         if (rating != -1.0) {
            starRating = rating;
         } else {
            starRating = null;
         }
      } catch (RemoteException e) {
         Logger2.error("", e);
         starRating = null;
      }
      this.starRating = starRating;

      String store;
      try {
         store = nativeAd.getStore();
      } catch (RemoteException e) {
         Logger2.error("", e);
         store = null;
      }
      this.store = store;

      String price;
      try {
         price = nativeAd.getPrice();
      } catch (RemoteException e) {
         Logger2.error("", e);
         price = null;
      }
      this.price = price;

      // The media content arrives wrapped. It is unwrapped only when the wrapper is non-null;
      // otherwise mediaContent stays null.
      try {
         ObjectWrapper wrapper = nativeAd.getMediaContent();
         if (wrapper != null) {
            content = ObjectWrapperUtil.unwrap(wrapper);
         }
      } catch (RemoteException e) {
         Logger2.error("", e);
      }
      this.mediaContent = content;
      // Both override flags are set true whatever the remote ad reports.
      this.overrideClickHandling = true;
      this.overrideImpressionRecording = true;

      // The source's holder is kept even when the remote ad has no controller or the call fails.
      // setController runs only for a non-null controller, which is fetched twice from the remote
      // ad.
      VideoControllerHolder controller = source.videoController;
      try {
         if (nativeAd.getVideoController() != null) {
            controller.setController(nativeAd.getVideoController());
         }
      } catch (RemoteException e) {
         Logger2.error("Exception occurred while getting video controller", e);
      }
      this.videoController = controller;
   }
}
