/*
 * Binds the fragment_invitation layout to typed references on a LinearLayoutCompat root: eleven
 * required child views, checked in bind, and two optional text views filled in afterwards. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the required ids
 * in order and throws a NullPointerException naming the first one missing. It then looks up the
 * optional ids with plain findViewById and leaves them null if absent. Only the two optional
 * fields can change after bind returns.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joketng.timelinestepview.view.TimeLineStepView;
import com.metasteam.cn.R;
import com.studio.framework.widget.edittext.ReferInputEditText;


public final class FragmentInvitationBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to LinearLayoutCompat, so a root of
     * another class fails with ClassCastException.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Required views: each is final, set by the constructor, and non-null on any binding that bind
     * returns.
     */
    public final Button btnGetCode;

    public final TextView btnShare;

    public final LinearLayout codeRedeemLy;

    public final ImageView copy;

    public final ReferInputEditText edtCode;

    public final TextView invitationTv;

    public final LinearLayout myReferCodeLy;

    public final TextView rlTopTv;

    public final TimeLineStepView rvVertical;

    public final TextView totalVip;

    public final TextView vipTimeLine;

    /** Optional views (InvitationFragment): the invited count and the user's own code; null when absent. */
    public TextView clickCountTv;

    /**
     * Not final and not a constructor parameter: bind assigns it after construction, and any code
     * holding the binding can reassign it.
     */
    public TextView myCodeTv;

    /**
     * Takes only the required views; clickCountTv and myCodeTv stay null here until bind sets
     * them.
     */
    private FragmentInvitationBinding(LinearLayoutCompat rootView, Button btnGetCode,
            TextView btnShare, LinearLayout codeRedeemLy, ImageView copy,
            ReferInputEditText edtCode, TextView invitationTv, LinearLayout myReferCodeLy,
            TextView rlTopTv, TimeLineStepView rvVertical, TextView totalVip,
            TextView vipTimeLine) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.btnShare = btnShare;
        this.codeRedeemLy = codeRedeemLy;
        this.copy = copy;
        this.edtCode = edtCode;
        this.invitationTv = invitationTv;
        this.myReferCodeLy = myReferCodeLy;
        this.rlTopTv = rlTopTv;
        this.rvVertical = rvVertical;
        this.totalVip = totalVip;
        this.vipTimeLine = vipTimeLine;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with no parent and no attaching.
     */
    public static FragmentInvitationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInvitationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching happens below, and
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInvitationBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        id = R.id.btnGetCode;
        Button btnGetCode = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnGetCode != null) {
            id = R.id.btnShare;
            TextView btnShare = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnShare != null) {
                id = R.id.code_redeem_ly;
                LinearLayout codeRedeemLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (codeRedeemLy != null) {
                    id = R.id.copy;
                    ImageView copy = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (copy != null) {
                        id = R.id.edtCode;
                        // Cast to ReferInputEditText, so the view at edtCode must be that class or
                        // a subclass, or bind throws ClassCastException.
                        ReferInputEditText edtCode = (ReferInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (edtCode != null) {
                            id = R.id.invitation_tv;
                            TextView invitationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (invitationTv != null) {
                                id = R.id.my_refer_code_ly;
                                LinearLayout myReferCodeLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (myReferCodeLy != null) {
                                    id = R.id.rl_top_tv;
                                    TextView rlTopTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (rlTopTv != null) {
                                        id = R.id.rvVertical;
                                        TimeLineStepView rvVertical = (TimeLineStepView) ViewBindings.findChildViewById(rootView, id);
                                        if (rvVertical != null) {
                                            id = R.id.total_vip;
                                            TextView totalVip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (totalVip != null) {
                                                id = R.id.vip_time_line;
                                                TextView vipTimeLine = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (vipTimeLine != null) {
                                                    FragmentInvitationBinding binding = new FragmentInvitationBinding((LinearLayoutCompat) rootView, btnGetCode, btnShare, codeRedeemLy, copy, edtCode, invitationTv, myReferCodeLy, rlTopTv, rvVertical, totalVip, vipTimeLine);
                                                    // Unlike the required lookups, findViewById returns
                                                    // null for a missing id instead of ending bind, so
                                                    // the binding is returned with either optional field
                                                    // possibly null.
                                                    binding.clickCountTv = rootView.findViewById(R.id.click_count_tv);
                                                    binding.myCodeTv = rootView.findViewById(R.id.my_code_tv);
                                                    return binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required lookup failed, and id then names that first missing view.
        // If copy is absent, for example, edtCode and the rest are never looked up and the message
        // names the copy id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
