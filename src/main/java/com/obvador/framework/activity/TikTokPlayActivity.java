/*
 * Hosts a single TikTokFragment in R.id.container and passes it the int "type" extra from the
 * launching intent. Starter.start logs the third entry of movie_top_buttons through EventLogger
 * and then launches the activity with type 0.
 */
package com.obvador.framework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o;

import com.obvador.framework.databinding.ActivityCommonFragmentBinding;
import com.metasteam.cn.R;

import unnamed.BaseActivity;
import unnamed.EventLogger;
import unnamed.TikTokFragment;
import unnamed.ToastUtils;
import unnamed.iq1;

public final class TikTokPlayActivity extends BaseActivity {
   public static final Starter launcher = new Starter();

   public static final class Starter {
      public final void start(Context context) {
         // Index 2 needs at least three entries in the array; a shorter array throws
         // ArrayIndexOutOfBoundsException before anything is logged or started.
         String str = context.getResources().getStringArray(R.array.movie_top_buttons)[2];
         iq1.u(str, "context.resources.getStr…ray.movie_top_buttons)[2]");
         EventLogger.log(str);
         Intent intent = new Intent(context, (Class<?>) TikTokPlayActivity.class);
         intent.putExtra("type", 0);
         context.startActivity(intent);
      }
   }

   @Override
   public final View createContentView() {
      ActivityCommonFragmentBinding activityCommonFragmentBindingInflate = ActivityCommonFragmentBinding.inflate(getLayoutInflater());
      iq1.u(activityCommonFragmentBindingInflate, "inflate(layoutInflater)");
      // The binding is not kept, since the fragment is placed only by its container id.
      FrameLayout frameLayoutRoot = activityCommonFragmentBindingInflate.getRoot();
      iq1.u(frameLayoutRoot, "binding.root");
      return frameLayoutRoot;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // On recreation the fragment manager restores the earlier fragment itself, so adding another
      // here would put a second copy in the container.
      if (savedInstanceState != null) return;
      try {
         // A missing extra gives 0, the same value that Starter sends.
         int intExtra = getIntent().getIntExtra("type", 0);
         o fragmentManager = N();
         iq1.u(fragmentManager, "supportFragmentManager");
         androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
         TikTokFragment.Companion companion = TikTokFragment.Companion;
         Bundle arguments = new Bundle();
         arguments.putInt("type", intExtra);
         Fragment fragment = new TikTokFragment();
         fragment.setArguments(arguments);
         transaction.d(R.id.container, fragment, null, 1);
         transaction.n(fragment);
         transaction.g();
      } catch (Exception e) {
         ToastUtils.showTextRes(R.string.net_error);
         finish();
      }
   }
}
