/*
 * Binds a layout with a LinearLayout root to typed references for its RecyclerView and
 * SmartRefreshLayout children. Both inflate overloads inflate the layout, optionally add it to the
 * parent, and pass the root to bind. bind looks up each child by id, and throws with the missing
 * child's resource name if one is absent.
 */
package com.obvador.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.StringDecoder;
import androidx.core.graphics.drawable.ViewFinder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentMyInvitationBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   private FragmentMyInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentMyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so parent layout params are not applied and the view stays detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with false, so it is attached only by the explicit addView below.
      View root = inflater.inflate(R.layout.fragment_my_invitation, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentMyInvitationBinding bind(@NonNull View rootView) {
      int id;
      // Any failed lookup breaks out with id still holding the missing id. The recycler view is
      // checked first, so it is reported when both children are absent.
      missingId: {
         id = R.id.recyclerView;
         RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.refreshLayout;
         SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(id, rootView);
         if (refreshLayout == null) {
            break missingId;
         }

         // The cast assumes the layout root is a LinearLayout.
         return new FragmentMyInvitationBinding((LinearLayout) rootView, recyclerView,
             refreshLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Decodes all 31 entries of ENCODED_CHARS from start 0 with key 2742, then appends the
      // resource name.
      throw new NullPointerException(StringDecoder.decode(ENCODED_CHARS, 0, 31, 2742).concat(missingId));
   }

   // Encoded message prefix, decoded at runtime.
   private static final short[] ENCODED_CHARS = {
         2811, 2783, 2757, 2757, 2783, 2776, 2769, 2710, 2756, 2771, 2759, 2755, 2783, 2756, 2771,
         2770, 2710, 2752, 2783, 2771, 2753, 2710, 2753, 2783, 2754, 2782, 2710, 2815, 2802, 2700,
         2710};
}
