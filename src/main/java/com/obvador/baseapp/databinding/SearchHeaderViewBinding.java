/*
 * Wraps the views of the search_header_view layout in typed final fields, so callers do not look
 * each one up by id. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind resolves eight child views in a fixed order and hands them, with the root, to the
 * private constructor. Every field is set once there. A binding therefore either holds all eight
 * views or is never created, because bind throws rather than return a partial object.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import unnamed.hv2;
import unnamed.mo;

public final class SearchHeaderViewBinding implements hv2 {
  /**
   * Top-level view of the layout; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final LinearLayout layoutUser;

  /**
   * Typed as SlantedTextView, so the layout's tag element must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final SlantedTextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView videoBg;

  @NonNull
  public final ImageView videoUser;

  private SearchHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView durationTv,
      @NonNull LinearLayout layoutUser, @NonNull SlantedTextView tag, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView userName, @NonNull ImageView videoBg,
      @NonNull ImageView videoUser) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.layoutUser = layoutUser;
    this.tag = tag;
    this.title = title;
    this.title1 = title1;
    this.userName = userName;
    this.videoBg = videoBg;
    this.videoUser = videoUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is built without parent layout parameters
    // and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters to the root.
    // Attaching is done separately below, so the value passed to bind is always the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.search_header_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as one lookup yields null. id still holds that
    // lookup's resource id, so the code after the block can name the first absent view. For
    // example, if duration_tv resolves but layout_user does not, id equals R.id.layout_user when
    // the block exits.
    missingId: {
      id = R.id.duration_tv;
      TextView durationTv = (TextView) mo.l(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = (LinearLayout) mo.l(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.tag;
      SlantedTextView tag = (SlantedTextView) mo.l(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) mo.l(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) mo.l(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) mo.l(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_bg;
      ImageView videoBg = (ImageView) mo.l(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.video_user;
      ImageView videoUser = (ImageView) mo.l(rootView, id);
      if (videoUser == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null. The root passed to bind must be a
      // LinearLayout, or this cast throws a ClassCastException.
      return new SearchHeaderViewBinding((LinearLayout) rootView, durationTv, layoutUser, tag,
          title, title1, userName, videoBg, videoUser);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/layout_user, so the exception message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
