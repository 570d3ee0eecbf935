/*
 * Binds the incloud_invitation_header layout, rooted at a LinearLayoutCompat, to six typed fields:
 * two buttons, two LinearLayout sections, a ReferInputEditText and a TextView. The inflate
 * overloads create the tree and hand it to bind. bind resolves each child by ID in a fixed order
 * and builds the holder only after all six are found. A binding that is returned therefore never
 * has a null field, and a tree missing any of them fails with an exception instead.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;
import com.studio.framework.widget.edittext.ReferInputEditText;


public final class IncloudInvitationHeaderBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; unlike some sibling bindings, no public field points at
   * it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout codeRedeemLy;

  @NonNull
  public final ReferInputEditText edtCode;

  @NonNull
  public final TextView invitationTv;

  @NonNull
  public final LinearLayout myReferCodeLy;

  private IncloudInvitationHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnGetCode, @NonNull Button btnShare, @NonNull LinearLayout codeRedeemLy,
      @NonNull ReferInputEditText edtCode, @NonNull TextView invitationTv,
      @NonNull LinearLayout myReferCodeLy) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnShare = btnShare;
    this.codeRedeemLy = codeRedeemLy;
    this.edtCode = edtCode;
    this.invitationTv = invitationTv;
    this.myReferCodeLy = myReferCodeLy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncloudInvitationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncloudInvitationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout parameters from it. Attaching happens in the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.incloud_invitation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncloudInvitationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnGetCode, btnShare, code_redeem_ly, edtCode, invitation_tv,
    // my_refer_code_ly. Since id is updated before each one, the break reports the first ID that
    // failed, and any IDs after it are never checked.
    missingId: {
      id = R.id.btnGetCode;
      Button btnGetCode = (Button) ViewBindings.findChildViewById(rootView, R.id.btnGetCode);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = (Button) ViewBindings.findChildViewById(rootView, R.id.btnShare);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.code_redeem_ly;
      LinearLayout codeRedeemLy =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.code_redeem_ly);
      if (codeRedeemLy == null) {
        break missingId;
      }

      id = R.id.edtCode;
      // Throws ClassCastException if the view with this ID is of any type other than
      // ReferInputEditText.
      ReferInputEditText edtCode =
          (ReferInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtCode);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.invitation_tv;
      TextView invitationTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.invitation_tv);
      if (invitationTv == null) {
        break missingId;
      }

      id = R.id.my_refer_code_ly;
      LinearLayout myReferCodeLy =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.my_refer_code_ly);
      if (myReferCodeLy == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed; a root that is not a
      // LinearLayoutCompat throws ClassCastException at this point rather than a missing-ID error.
      return new IncloudInvitationHeaderBinding((LinearLayoutCompat) rootView, btnGetCode, btnShare,
          codeRedeemLy, edtCode, invitationTv, myReferCodeLy);
    }
    // Reached only through a break, so id is always the resource that was just looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
