/*
 * When an animation ends, switches a TiktokVideoInfoControlView from its detail views back to its
 * brief layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.studio.framework.player.dk.view.TiktokVideoInfoControlView;
import kotlin.jvm.internal.Intrinsics;

public final class InfoControlAnimatorListener extends AnimatorListenerAdapter {
    public final TiktokVideoInfoControlView view;

    public InfoControlAnimatorListener(TiktokVideoInfoControlView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        TiktokVideoInfoControlView view = this.view;
        // 8 is View.GONE and 0 is View.VISIBLE, so the detail, extra and action views collapse and
        // the brief layout is shown.
        view.detailLayout.setVisibility(8);
        view.detailExtraView.setVisibility(8);
        view.detailActionView.setVisibility(8);
        view.briefLayout.setVisibility(0);
        // The alpha is reset to 1 so the detail layout is fully opaque the next time it is made
        // visible.
        view.detailLayout.setAlpha(1.0f);
    }
}
