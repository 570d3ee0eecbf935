/*
 * Binds the fragment_video_config layout to two Buttons and two TextViews. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up btnCancel, btnPost, msg and title in
 * that order and constructs the binding only if all four are present. Otherwise it throws a
 * NullPointerException naming the first id that came back null. The root is exposed as a
 * LinearLayout.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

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
  public final TextView title;

  private FragmentVideoConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnPost, @NonNull TextView msg, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPost = btnPost;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when requested and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported: if msg and title are both missing, msg
    // is named because it is checked first.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) CommonUtil2.findView(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPost;
      Button btnPost = (Button) CommonUtil2.findView(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) CommonUtil2.findView(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) CommonUtil2.findView(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentVideoConfigBinding((LinearLayout) rootView, btnCancel, btnPost, msg,
          title);
    }
    // The exception text carries the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
