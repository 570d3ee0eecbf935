/*
 * Wraps the fragment_coins_earn layout, rooted in a RelativeLayout, in typed non-null fields
 * covering its buttons, image views, text views, a RecyclerView, an ad container and a
 * RiseNumberTextView. Callers either inflate through one of the two overloads or bind an existing
 * view, and both paths end in bind. bind resolves the fourteen child IDs one after another and
 * builds the instance only when all of them are present. The lookup order decides which missing
 * view an error reports.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;
import com.studio.framework.widget.edittext.RiseNumberTextView;


public final class FragmentCoinsEarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  /**
   * Typed as RiseNumberTextView, so the view under coin_tv must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final RiseNumberTextView coinTv;

  @NonNull
  public final TextView dailyNum;

  @NonNull
  public final LinearLayout giftLy;

  @NonNull
  public final Button goGift;

  @NonNull
  public final Button goShare;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivIg;

  @NonNull
  public final ImageView ivTg;

  @NonNull
  public final ImageView ivTwt;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button signBtn;

  @NonNull
  public final Button watchAdBtn;

  private FragmentCoinsEarnBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull RiseNumberTextView coinTv, @NonNull TextView dailyNum,
      @NonNull LinearLayout giftLy, @NonNull Button goGift, @NonNull Button goShare,
      @NonNull ImageView ivFb, @NonNull ImageView ivIg, @NonNull ImageView ivTg,
      @NonNull ImageView ivTwt, @NonNull TextView productTv, @NonNull RecyclerView recyclerView,
      @NonNull Button signBtn, @NonNull Button watchAdBtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.coinTv = coinTv;
    this.dailyNum = dailyNum;
    this.giftLy = giftLy;
    this.goGift = goGift;
    this.goShare = goShare;
    this.ivFb = ivFb;
    this.ivIg = ivIg;
    this.ivTg = ivTg;
    this.ivTwt = ivTwt;
    this.productTv = productTv;
    this.recyclerView = recyclerView;
    this.signBtn = signBtn;
    this.watchAdBtn = watchAdBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinsEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // A short form with no parent and no attach. The returned root has not been added to any
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater read the root's layout_ attributes against
    // that parent without attaching. The explicit addView then attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_coins_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsEarnBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last ID tried.
    int id;
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      RiseNumberTextView coinTv =
          (RiseNumberTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.dailyNum;
      TextView dailyNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyNum == null) {
        break missingId;
      }

      id = R.id.giftLy;
      LinearLayout giftLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftLy == null) {
        break missingId;
      }

      id = R.id.go_gift;
      Button goGift = (Button) ViewBindings.findChildViewById(rootView, id);
      if (goGift == null) {
        break missingId;
      }

      id = R.id.go_share;
      Button goShare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (goShare == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_ig;
      ImageView ivIg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIg == null) {
        break missingId;
      }

      id = R.id.iv_tg;
      ImageView ivTg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTg == null) {
        break missingId;
      }

      id = R.id.iv_twt;
      ImageView ivTwt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTwt == null) {
        break missingId;
      }

      id = R.id.productTv;
      TextView productTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign_btn;
      Button signBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.watch_ad_btn;
      Button watchAdBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (watchAdBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, so every constructor
      // argument meets its @NonNull annotation.
      return new FragmentCoinsEarnBinding((RelativeLayout) rootView, adView, coinTv, dailyNum,
          giftLy, goGift, goShare, ivFb, ivIg, ivTg, ivTwt, productTv, recyclerView, signBtn,
          watchAdBtn);
    }
    // The error is raised as a NullPointerException whose message gives the resource name. For
    // example, a layout missing watch_ad_btn yields a message ending in id/watch_ad_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
