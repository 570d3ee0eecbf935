/*
 * Drives the clear-text end icon of a TextInputLayout, which shows only while the edit text or the
 * input field has focus and holds text. setUp and onEndIconChanged route through updateEndIcon,
 * which plays either a show set or a fade-out. initAnimators builds the show set from a scale from
 * 0.8 to 1 and a fade-in played together. initAnimators must run before updateEndIcon, because
 * updateEndIcon uses both animator fields. setEditText stores the field and sets the layout's icon
 * visibility directly, with no animation.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.metasteam.cn.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    /**
     * One click listener instance and one focus listener instance are shared; the focus listener
     * serves both the icon getter and the edit-text getter.
     */
    public final View.OnClickListener clickListener = (View.OnClickListener) (new ClearTextOnClickListener(this, 1));
    public final View.OnFocusChangeListener focusListener = (View.OnFocusChangeListener) (new ClearTextFocusListener(this));
    public final int shortDuration;
    public final int mediumDuration;
    public final TimeInterpolator enterInterpolator;
    public final TimeInterpolator exitInterpolator;
    /**
     * Null until setEditText runs; while it is null, shouldShowEndIcon returns false.
     */
    public EditText editText;
    /**
     * Both animators stay null until initAnimators runs.
     */
    public AnimatorSet showAnimator;
    public ValueAnimator hideAnimator;

    @Override
    public final void setUp() {
        // setUp animates only when endIcon.V is null; onEndIconChanged below handles the opposite
        // case.
        if (endIcon.V != null) {
            return;
        }

        boolean visible = this.shouldShowEndIcon();

        this.updateEndIcon(visible);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        TextInputLayout layout = this.textInputLayout;
        boolean visible = this.shouldShowEndIcon();
        // Sets visibility at once with no animation, based on the new field's current focus and
        // text.
        layout.setEndIconVisible(visible);
    }

    @Override
    public final void onEndIconChanged(boolean visible) {
        // Acts only when endIcon.V is non-null, the reverse of setUp.
        if (endIcon.V == null) {
            return;
        }
        updateEndIcon(visible);
    }

    @Override
    public final void initAnimators() {

        // Scales over mediumDuration with the emphasized interpolator, while the fade-in runs over
        // shortDuration with the linear one.
        final ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);

        scaleAnimator.setInterpolator(this.exitInterpolator);
        scaleAnimator.setDuration((long) this.mediumDuration);
        scaleAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) (new ScaleUpdateListener(this, 1)));

        final ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);

        fadeInAnimator.setInterpolator(enterInterpolator);
        fadeInAnimator.setDuration((long) shortDuration);
        fadeInAnimator.addUpdateListener(new TaggedAnimatorUpdateListener(this, 1));
        this.showAnimator = new AnimatorSet();
        AnimatorSet showSet = this.showAnimator;
        showSet.playTogether(scaleAnimator, fadeInAnimator);
        // The listener sits on the whole set, so it fires once for the set and not once for each
        // animator.
        showSet.addListener(new AnimationStartListener(this));

        final ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);

        fadeOutAnimator.setInterpolator(enterInterpolator);
        fadeOutAnimator.setDuration((long) shortDuration);
        fadeOutAnimator.addUpdateListener(new TaggedAnimatorUpdateListener(this, 1));
        this.hideAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new AnimationEndListener(this));
    }

    @Override
    public final void onEditTextAttached() {
        EditText editText = this.editText;
        if (editText != null) {
            // Posting defers the work to the view's message queue; nothing is posted while no edit
            // text is set.
            editText.post(new ClearTextRunnable(this, 6));
        }
    }

    public final void updateEndIcon(boolean visible) {
        // When the icon already has the requested state, jump straight to the animation's end.
        boolean skipAnimation = endIcon.d() == visible;

        // A true value does nothing while the show set is already running, so repeated calls don't
        // restart it. Hiding has no such guard and restarts the fade-out each time.
        if (visible && !this.showAnimator.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimator.start();
            // Ending right after starting snaps to the final values, so nothing visibly animates
            // when skipAnimation is set.
            if (skipAnimation) {
                this.showAnimator.end();
            }
        } else if (!visible) {
            showAnimator.cancel();
            hideAnimator.start();
            if (skipAnimation) {
                hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        EditText editText = this.editText;
        // Needs text and focus on either field; for example, a focused but empty field returns
        // false.
        return editText != null && (editText.hasFocus() || inputEditText.hasFocus()) && this.editText.getText().length() > 0;
    }

    public ClearTextEndIconDelegate(com.google.android.material.textfield.a_2 layout) {
        super(layout);
        // Both durations are resolved from motionDurationShort3, with 100 and 150 passed as the
        // defaults.
        this.shortDuration = MotionUtils.resolveInteger(layout.getContext(), R.attr.motionDurationShort3, 100);
        this.mediumDuration = MotionUtils.resolveInteger(layout.getContext(), R.attr.motionDurationShort3, 150);
        this.enterInterpolator = MotionUtils.resolveInterpolator(layout.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        this.exitInterpolator = MotionUtils.resolveInterpolator(layout.getContext(), R.attr.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED);
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusListener;
    }
}
