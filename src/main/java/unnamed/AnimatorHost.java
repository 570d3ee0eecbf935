/*
 * Contract for an object that owns an AnimatorSet and can show, hide, reset or cancel it and
 * report its state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public interface AnimatorHost {
    AnimatorSet getAnimatorSet();

    int getCurrentState();

    void hide();

    boolean isRunning();

    void onAnimationStart(Animator animation);

    void reset();

    void show();

    void cancel();
}
