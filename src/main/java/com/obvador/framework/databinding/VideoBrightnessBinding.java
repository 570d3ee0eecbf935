/*
 * Binds a layout whose LinearLayout root holds a brightness TextView, an ImageView icon and a
 * RelativeLayout called content. bind looks up the three children in that order and builds the
 * binding only if all three are non-null. Otherwise it throws a NullPointerException whose message
 * is decoded from ENCODED_CHARS, with parameters XORed against intOf results. inflate creates the
 * view unattached, attaches it when asked, then gets the binding through a helper. Each static
 * helper checks a guard value and falls back to null or 0.
 */
package com.obvador.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget._u6e1u6e2u6e4u6e6;
import androidx.viewpager2.adapter._u6dfu6e5u6e6u6dfu6e1;
import androidx.work.impl.workers._u6e8u6e2u6e0;
import androidx.work.multiprocess._u6dfu6e6u6e7u6e4u6e1;

import com.bumptech.glide.load._u6dfu6e5u6e1u6e5u6e7;
import com.chad.library.adapter.base.viewholder._u6e1u6e3u6e6u6e1;
import com.facebook.stetho._u6dfu6e4u6e5u6e1u6e4;
import com.facebook.stetho.dumpapp._u6dfu6e5u6e1u6e4u6e6;
import com.flurry.android._u6dfu6e5u6e8u6e0u6e3;
import com.google.android.gms.common.api._u6e7u6e1u6e7u6e1;
import com.google.android.material.button._u6dfu6e4u6dfu6e4u6e4;
import com.google.android.material.datepicker._u6dfu6e6u6e3u6dfu6e5;
import com.hpplay.cybergarage.net._u6e7u6e2u6e2u6e8;
import com.hpplay.sdk.source.mdns.xbill.dns._u6e7u6e5u6e0u6e2;
import com.hpplay.sdk.source.push._u6dfu6e0u6e8u6e7u6e8;
import com.jeffmony.downloader.utils._u6dfu6e4u6e6u6dfu6e1;
import com.maning.mndialoglibrary.view._u6e3u6e7u6e3;
import com.metasteam.cn.R;

import io.sentry.config._u6e3u6e0u6e2u6df;

import q.rorbin.badgeview._u6dfu6e0u6e8u6e3u6e1;

import unnamed.LayoutBinding;

public final class VideoBrightnessBinding implements LayoutBinding {
   /**
    * Encoded message text, read only through getEncryptedChars and passed to decode.
    */
   private static final short[] ENCODED_CHARS = new short[]{1448, 1420, 1430, 1430, 1420, 1419, 1410, 1477, 1431, 1408, 1428, 1424, 1420, 1431, 1408, 1409, 1477, 1427, 1420, 1408, 1426, 1477, 1426, 1420, 1425, 1421, 1477, 1452, 1441, 1503, 1477};
   public final TextView appVideoBrightness;
   public final LinearLayout appVideoBrightnessBox;
   public final ImageView appVideoBrightnessIcon;
   public final RelativeLayout content;
   private final LinearLayout rootView;

   private VideoBrightnessBinding(LinearLayout rootView, TextView appVideoBrightness, LinearLayout appVideoBrightnessBox, ImageView appVideoBrightnessIcon, RelativeLayout content) {
      this.rootView = rootView;
      this.appVideoBrightness = appVideoBrightness;
      this.appVideoBrightnessBox = appVideoBrightnessBox;
      this.appVideoBrightnessIcon = appVideoBrightnessIcon;
      this.content = content;
   }

   public static VideoBrightnessBinding bind(View view) {
      // Updated before each lookup, so the message names the first id that failed. For example, it
      // reports R.id.content when the text and the icon were both found.
      int id = R.id.app_video_brightness;
      TextView appVideoBrightness = (TextView)_u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(view, R.id.app_video_brightness);
      if (appVideoBrightness != null) {
         // The root is cast before the icon lookup, so a root that is not a LinearLayout throws
         // ClassCastException even when the later children exist.
         LinearLayout appVideoBrightnessBox = (LinearLayout)view;
         id = R.id.app_video_brightness_icon;
         ImageView appVideoBrightnessIcon = (ImageView)_u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(view, R.id.app_video_brightness_icon);
         if (appVideoBrightnessIcon != null) {
            id = R.id.content;
            RelativeLayout content = (RelativeLayout)_u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(view, R.id.content);
            if (content != null) {
               // The same LinearLayout object is passed twice, as rootView and as
               // appVideoBrightnessBox, so both fields refer to the root.
               return new VideoBrightnessBinding(appVideoBrightnessBox, appVideoBrightness, appVideoBrightnessBox, appVideoBrightnessIcon, content);
            }
         }
      }

      // Build the error message for the missing child view
      String message = _u6dfu6e0u6e8u6e3u6e1._ۣ۟ۧۨ۟(_u6e7u6e1u6e7u6e1._ۣۧۤ(view), id);
      short[] chars = getEncryptedChars();
      int key = 0x1ac48c ^ intOf(_u6e8u6e2u6e0.ۦۣۧ۟());
      // Offset, length and key each come from a constant XORed with an intOf result; inflate
      // derives the layout id the same way.
      message = _u6dfu6e4u6dfu6e4u6e4._۟۠ۥ۠ۧ(decode(chars, 0x1ac9aa ^ intOf(_u6dfu6e6u6e7u6e4u6e1._ۣ۟ۥۢۨ()), 0x1ab6de ^ intOf(_u6e3u6e0u6e2u6df._۟ۡۡۤۥ()), key), message);
      throw new NullPointerException(message);
   }

   public static VideoBrightnessBinding inflate(LayoutInflater inflater) {
      return _u6dfu6e0u6e8u6e7u6e8._۟ۥۣ۠ۡ(inflater, null, false);
   }

   public static VideoBrightnessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Two constants XORed with an intOf result, rather than a value read from a resource field.
      int layoutId = 0x7f17c92c ^ 0x9c5 ^ intOf(_u6e1u6e2u6e4u6e6._۟ۤۨۥۤ());
      View view = _u6e7u6e5u6e0u6e2._۟۟ۨۤۥ(inflater, layoutId, parent, false);
      // The view was inflated unattached, and the explicit attach runs only when attachToParent is
      // true.
      if (attachToParent) {
         _u6dfu6e5u6e8u6e0u6e3._۟ۧۦۢۢ(parent, view);
      }

      return _u6dfu6e4u6e6u6dfu6e1._۟ۤۥ۠ۨ(view);
   }

   public static int intOf(Object value) {
      // Returns 0 when the guard value is negative, which leaves every XOR that uses it equal to
      // its constants alone.
      return _u6e1u6e3u6e6u6e1.ۥۨۨۥ() >= 0 ? _u6dfu6e6u6e3u6dfu6e5._۟۠ۦۧۨ_3(value) : 0;
   }

   public static LinearLayout rootOf(Object binding) {
      // Returns null instead of rootView when the guard value is positive, and getRootLayout
      // passes that result straight through.
      return _u6e7u6e2u6e2u6e8._ۡۤۤ۠() <= 0 ? ((VideoBrightnessBinding)binding).rootView : null;
   }

   public static short[] getEncryptedChars() {
      // Returns the shared array itself, not a copy, whenever the guard value is zero or below.
      return _u6dfu6e4u6e5u6e1u6e4._ۨۥۤۥ() <= 0 ? ENCODED_CHARS : null;
   }

   // Turns the encoded char array into text
   public static String decode(Object chars, int offset, int length, int key) {
      return _u6dfu6e5u6e1u6e5u6e7._ۣۤۥۥ() <= 0 ? _u6dfu6e5u6e1u6e4u6e6._۟ۢ۠۠ۧ((short[])chars, offset, length, key) : null;
   }

   @Override
   public View getRoot() {
      return _u6e3u6e7u6e3._ۣۣ۠ۦ(this);
   }

   public LinearLayout getRootLayout() {
      return rootOf(this);
   }
}
