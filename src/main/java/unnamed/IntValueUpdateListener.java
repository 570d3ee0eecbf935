package unnamed;

import android.animation.ValueAnimator;

import com.studio.framework.widget.edittext.RiseNumberTextView;

/** Shows each animated whole number of a RiseNumberTextView run. */
public final class IntValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RiseNumberTextView view;

    public IntValueUpdateListener(RiseNumberTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setText(String.valueOf(animation.getAnimatedValue()));
    }
}
