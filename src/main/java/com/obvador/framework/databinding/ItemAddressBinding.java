/*
 * Binds a layout whose root is a LinearLayout holding one TextView with the id
 * R.id.item_address_tv. bind looks that child up from a given root. inflate creates the view
 * unattached, attaches it only on request, then passes the view to a helper to get the binding. If
 * the child is missing, bind throws a NullPointerException whose message text comes from
 * ENCODED_CHARS through getEncryptedChars and decode. Each static helper checks a guard value
 * against zero and returns null or 0 when the check fails.
 */
package com.obvador.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu._u6e4u6e0u6e2u6df;
import androidx.constraintlayout.motion.widget._u6dfu6e1u6e1;
import androidx.viewpager2.adapter._u6dfu6e5u6e6u6dfu6e1;
import androidx.work.impl.workers._u6e2u6e6u6e6u6e8;

import cn.carbs.android.expandabletextview.library._u6e3u6e4u6e1u6e0;

import com.facebook.stetho.common.android._u6dfu6e3u6e3u6e5u6df;
import com.flurry.android._u6dfu6e5u6e8u6e0u6e3;
import com.google.android.gms.common.api._u6e7u6e1u6e7u6e1;
import com.google.android.material.button._u6dfu6e4u6dfu6e4u6e4;
import com.google.android.material.datepicker._u6dfu6e6u6e3u6dfu6e5;
import com.google.gson.internal.sql._u6dfu6e3u6e3u6e4u6e1;
import com.hpplay.nanohttpd.a.a.a._u6dfu6e1u6e0u6e7u6e7;
import com.hpplay.sdk.source.browse.c._u6dfu6dfu6e6u6dfu6df;
import com.hpplay.sdk.source.mdns.xbill.dns._u6e7u6e5u6e0u6e2;
import com.hpplay.sdk.source.protocol.b._u6dfu6e8u6e2u6df;
import com.metasteam.cn.R;
import com.scwang.smart.refresh.header._u6dfu6e4u6e0u6e5u6e8;

import q.rorbin.badgeview._u6dfu6e0u6e8u6e3u6e1;

import timber.log._u6e1u6e2u6dfu6e6;

import tv.danmaku.ijk.media.player._u6e4u6e2u6e1u6e6;

import unnamed.LayoutBinding;

public final class ItemAddressBinding implements LayoutBinding {
   /**
    * Encoded message text, read only through getEncryptedChars and turned into text by decode.
    */
   private static final short[] ENCODED_CHARS = new short[]{1426, 1462, 1452, 1452, 1462, 1457, 1464, 1535, 1453, 1466, 1454, 1450, 1462, 1453, 1466, 1467, 1535, 1449, 1462, 1466, 1448, 1535, 1448, 1462, 1451, 1463, 1535, 1430, 1435, 1509, 1535};
   private final LinearLayout rootView;
   public final TextView itemAddressTv;

   private ItemAddressBinding(LinearLayout rootView, TextView itemAddressTv) {
      this.rootView = rootView;
      this.itemAddressTv = itemAddressTv;
   }

   public static ItemAddressBinding bind(View view) {
      // Kept in a local so the failure path can report which id was missing.
      int id = R.id.item_address_tv;
      TextView itemAddressTv = (TextView)_u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(view, R.id.item_address_tv);
      if (itemAddressTv != null) {
         // The root itself is cast to LinearLayout, so a root of any other type throws
         // ClassCastException even when the child was found.
         return new ItemAddressBinding((LinearLayout)view, itemAddressTv);
      } else {
         // Build the error message for the missing child view
         String message = _u6dfu6e0u6e8u6e3u6e1._ۣ۟ۧۨ۟(_u6e7u6e1u6e7u6e1._ۣۧۤ(view), id);
         short[] chars = getEncryptedChars();
         int key = 0x1ac47b ^ intOf(_u6dfu6dfu6e6u6dfu6df._۟۠۠۟ۨ());
         // Offset, length and key are each a constant XORed with an intOf result, so their values
         // depend on those results.
         message = _u6dfu6e4u6dfu6e4u6e4._۟۠ۥ۠ۧ(decode(chars, 0x1aba09 ^ intOf(_u6e3u6e4u6e1u6e0._۟ۡۧۦ۠()), 0xdcc3 ^ intOf(_u6e2u6e6u6e6u6e8._۟۟ۥ۟ۧ()), key), message);
         throw new NullPointerException(message);
      }
   }

   public static ItemAddressBinding inflate(LayoutInflater inflater) {
      return _u6dfu6e6u6e3u6dfu6e5._۟ۢۥۡۦ(inflater, null, false);
   }

   public static ItemAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout id is built the same way, from constants XORed with intOf results, rather than
      // read from a resource field.
      int layoutId = 0x7f0d5edf ^ 0x25de ^ 0xb8 ^ intOf(_u6dfu6e4u6e0u6e5u6e8._ۡۨۥ۟()) ^ intOf(_u6dfu6e8u6e2u6df._۟ۡۧۢ());
      // Inflation always passes false for attaching; the explicit attach below runs only when
      // attachToParent is true.
      View view = _u6e7u6e5u6e0u6e2._۟۟ۨۤۥ(inflater, layoutId, parent, false);
      if (attachToParent) {
         _u6dfu6e5u6e8u6e0u6e3._۟ۧۦۢۢ(parent, view);
      }

      return _u6e1u6e2u6dfu6e6._ۣۡۤۡ(view);
   }

   public static int intOf(Object value) {
      // Returns 0 whenever the guard call is negative, and then every XOR that uses it reduces to
      // its constants alone.
      return _u6e4u6e2u6e1u6e6._ۣۤۧۤ() >= 0 ? _u6dfu6e6u6e3u6dfu6e5._۟۠ۦۧۨ_3(value) : 0;
   }

   // Turns the encoded char array into text
   public static String decode(Object chars, int offset, int length, int key) {
      return _u6dfu6e3u6e3u6e5u6df._۟۠۟ۡۢ() < 0 ? _u6dfu6e1u6e1._ۣۤ۠ۡ((short[])chars, offset, length, key) : null;
   }

   public static LinearLayout rootOf(Object binding) {
      // getRootLayout relies on this; it gives null instead of rootView when the guard value is
      // positive.
      return _u6dfu6e1u6e0u6e7u6e7._ۣ۟ۡۧۧ() <= 0 ? ((ItemAddressBinding)binding).rootView : null;
   }

   public static short[] getEncryptedChars() {
      return _u6dfu6e3u6e3u6e4u6e1._ۣ۠۠ۨ() >= 0 ? ENCODED_CHARS : null;
   }

   @Override
   public View getRoot() {
      return _u6e4u6e0u6e2u6df._ۣ۟ۡۢۢ(this);
   }

   public LinearLayout getRootLayout() {
      return rootOf(this);
   }
}
