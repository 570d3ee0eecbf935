/*
 * Binds the fragment_suggest layout to a post Button and an EditText. The inflate overloads
 * inflate the layout and pass its root to bind. bind requires both views and builds the binding
 * only when both are found. Otherwise it throws a NullPointerException naming the missing id. The
 * root is cast to LinearLayout, so a different root type throws ClassCastException when the
 * binding is built.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class FragmentSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final EditText edtText;

  private FragmentSuggestBinding(@NonNull LinearLayout rootView, @NonNull Button btnPost,
      @NonNull EditText edtText) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.edtText = edtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the branch below attaches only on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btnPost is looked up before edtText, so with both absent the exception names btnPost.
    missingId: {
      id = R.id.btnPost;
      Button btnPost = (Button) CommonUtil2.findView(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.edtText;
      // A view with this id that is not an EditText fails the cast instead of being reported as
      // missing.
      EditText edtText = (EditText) CommonUtil2.findView(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      return new FragmentSuggestBinding((LinearLayout) rootView, btnPost, edtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
