/*
 * Keeps overlay and its field a disabled while an animation runs: both are disabled when it starts
 * and enabled again when it ends or is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.ads.internal.overlay.zzs;

public final class OverlayAnimationListener extends AnimatorListenerAdapter {
    public final zzs overlay;

    public OverlayAnimationListener(zzs overlay) {
        this.overlay = overlay;
    }

    /**
     * Cancel restores the same state as end, so an interrupted animation does not leave either one
     * disabled.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        zzs overlay = this.overlay;
        // The outer overlay and its a field are set together in every callback, so they match once
        // a callback returns.
        overlay.setEnabled(true);
        overlay.a.setEnabled(true);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        zzs overlay = this.overlay;
        overlay.setEnabled(true);
        overlay.a.setEnabled(true);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        zzs overlay = this.overlay;
        overlay.setEnabled(false);
        overlay.a.setEnabled(false);
    }
}
