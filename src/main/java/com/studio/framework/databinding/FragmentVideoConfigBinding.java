/*
 * Gives typed access to the fragment_video_config layout: cancel and post buttons, two message
 * labels, a progress bar and a title. inflate creates the tree and passes the root to bind, which
 * checks the six children by id in a fixed order. Construction happens only when all six are
 * present, and the private constructor keeps bind as the only way to build one.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class FragmentVideoConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView msg1;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private FragmentVideoConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnPost, @NonNull TextView msg, @NonNull TextView msg1,
      @NonNull ProgressBar progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPost = btnPost;
    this.msg = msg;
    this.msg1 = msg1;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is unattached; attaching to the parent is a separate step done only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoConfigBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing, for the error message.
    int id;
    // The lookups run cancel, post, msg, msg1, progress, title; if both msg and title are absent,
    // the error names msg because it comes first.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPost;
      Button btnPost = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.msg;
      // msg and msg1 are separate ids, so each needs its own view in the layout.
      TextView msg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg1;
      TextView msg1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.progress;
      // The progress view must be a ProgressBar or a subclass for the cast to succeed.
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, since no lookup for it was needed above.
      return new FragmentVideoConfigBinding((LinearLayout) rootView, btnCancel, btnPost, msg, msg1,
          progress, title);
    }
    // Converts the stopping id into its resource name so the exception shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
