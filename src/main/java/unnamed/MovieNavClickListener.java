/*
 * Debounced click handler for the movie recommend fragment's navigation entries, where type
 * chooses the destination. Types 0, 1 and 4 open MovieAllActivity, MovieTopActivity and
 * MovieMemberActivity. Types 2 and 3 open CommonFragmentActivity with a type extra of 23 or 13,
 * and any other value shows the fun_dev toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.metasteam.cn.R;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.activity.MovieAllActivity;
import com.studio.framework.activity.MovieMemberActivity;
import com.studio.framework.activity.MovieTopActivity;
import com.studio.framework.widget.DebounceClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MovieNavClickListener implements DebounceClickListener {
    public final int type;
    public final MovieRecommendFragment fragment;

    public MovieNavClickListener(int i, MovieRecommendFragment movieRecommendFragment) {
        this.type = i;
        this.fragment = movieRecommendFragment;
    }

    @Override // com.studio.framework.widget.DebounceClickListener
    public final void onNoDoubleClick(View view) {
        int i = this.type;
        androidx.fragment.app.Fragment fragment = this.fragment;
        // Types 0, 1 and 4 start from the fragment itself, while 2 and 3 start from
        // requireContext, which throws IllegalStateException if the fragment is not attached.
        if (i == 0) {
            fragment.startActivity(new Intent(fragment.getActivity(), (Class<?>) MovieAllActivity.class));
        } else if (i == 1) {
            fragment.startActivity(new Intent(fragment.getActivity(), (Class<?>) MovieTopActivity.class));
        } else if (i == 2) {
            // Type 2 first calls onComplete on the shared sIRequestHandler. If that handler was
            // never set, a Kotlin uninitialized-property exception is thrown and no screen opens.
            UpdateCallbacks sIRequestHandler = AppContextHolder.sIRequestHandler;
            if (sIRequestHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sIRequestHandler");
                throw null;
            }
            sIRequestHandler.onComplete();
            int i2 = CommonFragmentActivity.DEFAULT_TYPE;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Intent intent = new Intent(context, (Class<?>) CommonFragmentActivity.class);
            intent.putExtra("type", 23);
            context.startActivity(intent);
        } else if (i == 3) {
            int i3 = CommonFragmentActivity.DEFAULT_TYPE;
            Context context2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
            Intent intent2 = new Intent(context2, (Class<?>) CommonFragmentActivity.class);
            intent2.putExtra("type", 13);
            context2.startActivity(intent2);
        } else if (i != 4) {
            AppUtils.showToastResource(R.string.fun_dev);
        } else {
            fragment.startActivity(new Intent(fragment.getActivity(), (Class<?>) MovieMemberActivity.class));
        }
    }

    @Override
    public final void onClick(View view) {
        // Uses the interface's shared onClick implementation.
        DebounceClickListener.DefaultImpls.onClick(this, view);
    }
}
