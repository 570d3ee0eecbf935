/*
 * Holds typed references to the views of the item_video layout, so callers need no lookups by ID.
 * Either inflate overload builds the layout and passes its root to bind. bind fetches four child
 * views in a fixed order and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. A binding exists only when every child was found; otherwise bind throws a
 * NullPointerException naming the absent ID.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvador.baseapp.gsy.video.SampleCoverVideo;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot so callers can add it to a parent or set it
   * as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final SampleCoverVideo detailPlayer;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTitle,
      @NonNull SampleCoverVideo detailPlayer, @NonNull FrameLayout playerContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
    this.detailPlayer = detailPlayer;
    this.playerContainer = playerContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets the parent supply layout parameters while the inflated
   * root is still what gets returned. The root is then added by hand when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block past the return, so id still holds the ID being
    // searched for. For example, if detail_player yields null, the message is built from
    // R.id.detail_player.
    missingId: {
      id = R.id.btn_title;
      TextView btnTitle = CommonUtil2.findChildView(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.detail_player;
      SampleCoverVideo detailPlayer = CommonUtil2.findChildView(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = CommonUtil2.findChildView(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = CommonUtil2.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException instead of the
      // missing-view error.
      return new ItemVideoBinding((ConstraintLayout) rootView, btnTitle, detailPlayer,
          playerContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
