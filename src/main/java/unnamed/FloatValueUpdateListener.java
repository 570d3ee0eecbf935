package unnamed;

import android.animation.ValueAnimator;

import com.studio.framework.widget.edittext.RiseNumberTextView;

import java.util.Locale;

/** Shows each animated value of a RiseNumberTextView run with the view's decimal places. */
public final class FloatValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RiseNumberTextView view;

    public FloatValueUpdateListener(RiseNumberTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        view.setText(String.format(Locale.US, "%." + view.decimalPlaces + "f", value));
    }
}
