/*
 * Binds the item_movie_item layout, a LinearLayout holding one image, to a typed field. inflate
 * creates the views and passes the root to bind, which needs only lmi_avatar to be present.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ItemMovieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lmiAvatar;

  /**
   * Stores the two views as given; bind is the only caller.
   */
  private ItemMovieItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView lmiAvatar) {
    this.rootView = rootView;
    this.lmiAvatar = lmiAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root whether or not it is then added to parent.
    View root = inflater.inflate(R.layout.item_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lmi_avatar;
      ImageView lmiAvatar = (ImageView) CommonUtil2.findView(rootView, id);
      if (lmiAvatar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMovieItemBinding((LinearLayout) rootView, lmiAvatar);
    }
    // Only one lookup precedes this point, so the message always names lmi_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
