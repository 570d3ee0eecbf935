/*
 * Wraps the item_download layout in typed fields for its done icon, downloading animation and
 * title, so callers look views up once. Both inflate overloads build the tree and pass it to bind,
 * which resolves each child by id and throws a NullPointerException naming the first id it cannot
 * find. The FrameLayout root is held twice, as rootView behind getRoot and as the public field
 * root.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.metasteam.cn.R;


public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final LottieAnimationView downloading;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView title;

  private ItemDownloadBinding(@NonNull FrameLayout rootView, @NonNull ImageView done,
      @NonNull LottieAnimationView downloading, @NonNull FrameLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.done = done;
    this.downloading = downloading;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout parameters from that parent, and
    // inflate returns the layout's own root rather than the parent. Adding it is left to the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.done;
      ImageView done = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.downloading;
      LottieAnimationView downloading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDownloadBinding((FrameLayout) rootView, done, downloading, root, title);
    }
    // Reached only through a break, with id still set to the failed lookup: if done is found but
    // downloading is not, the message names downloading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
