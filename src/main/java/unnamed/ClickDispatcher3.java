/*
 * Dispatches one View click to a screen action chosen by an integer type given at construction.
 * The target object is cast to the fragment class that matches the type, so the two must be passed
 * together consistently. Both fragment branches need an attached fragment, because requireContext
 * throws otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.studio.framework.activity.CommonFragmentActivity;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher3 implements View.OnClickListener {
   public final int type;
   public final Object target;

   public ClickDispatcher3(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Type 2 opens the profile screen from a TvCatalogDetailFragment. Type 1 asks a MineFragment
      // to handle item 0. Any other value treats the target as a LiveDetailFragment and opens the
      // history screen.
      switch(this.type) {
      case 2: {
         Fragment fragment = (TvCatalogDetailFragment)this.target;
         int position = TvCatalogDetailFragment.DEFAULT_POSITION;
         Intrinsics.checkNotNullParameter(fragment, "");
         int activityType = CommonFragmentActivity.DEFAULT_TYPE;
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         CommonFragmentActivity.Companion.startProfile(context);
         return;
      }
      case 1: {
         MineFragment mineFragment = (MineFragment)this.target;
         int requestCode = MineFragment.requestCode;
         Intrinsics.checkNotNullParameter(mineFragment, "");
         mineFragment.clickItem(0);
         return;
      }
      default: {
         Fragment fragment = (LiveDetailFragment)this.target;
         int position = LiveDetailFragment.DEFAULT_POSITION;
         Intrinsics.checkNotNullParameter(fragment, "");
         int activityType = CommonFragmentActivity.DEFAULT_TYPE;
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         CommonFragmentActivity.Companion.startHistory(context);
         return;
      }
      }
   }
}
