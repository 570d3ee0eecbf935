/*
 * Start-side row for a TextInputLayout, holding a checkable start icon button followed by a prefix
 * text view. The constructor reads the styled attributes, configures both children and adds them
 * in that order. updateVisibility shows the row when the icon is visible or a prefix is shown,
 * then calls the layout's q(). updatePrefixPadding copies the edit text's vertical compound
 * paddings onto the prefix and runs again on each measure. getPrefixWidth adds up the start space
 * used by both children.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.metasteam.cn.R;

import java.util.WeakHashMap;

@SuppressLint({"ViewConstructor"})
public final class TextInputStartIconView extends LinearLayout {
    public View.OnLongClickListener longClickListener;
    // When true, the prefix stays gone even if prefixText is set.
    public boolean hintHidden;
    public final TextInputLayout inputLayout;
    public final CheckableImageButton startIconView;
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;
    // Minimum width and height currently applied to the icon. It starts at 0, so a size of 0 from
    // the attributes leaves the button's minimums untouched.
    public int iconSize;
    public ImageView.ScaleType iconScaleType;
    public final AppCompatTextView prefixTextView;
    // Null whenever the configured prefix is empty, which updateVisibility treats as no prefix.
    public CharSequence prefixText;

    public TextInputStartIconView(TextInputLayout textInputLayout, TintTypedArray attributes) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;
        // Starts gone, and updateVisibility at the end of the constructor sets the real state. The
        // layout params are wrap width, match height and start gravity.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching, so it is added explicitly at the end, ahead of the prefix
        // view.
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, (ViewGroup) this, false);
        this.startIconView = checkableImageButton;
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        this.prefixTextView = appCompatTextView;
        if (ThemeResourceUtils.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).setMarginEnd(0);
        }
        // longClickListener is still null here, so both click listeners are cleared and
        // updateAccessibility gets no listener.
        View.OnLongClickListener onLongClickListener = this.longClickListener;
        checkableImageButton.setOnClickListener(null);
        TextInputIconHelper.updateAccessibility(checkableImageButton, onLongClickListener);
        this.longClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        TextInputIconHelper.updateAccessibility(checkableImageButton, null);
        // Tint and tint mode are read before the drawable so that setStartIconDrawable can apply
        // them.
        if (attributes.hasValue(69)) {
            this.iconTint = ThemeResourceUtils.getColorStateList(getContext(), attributes, 69);
        }
        if (attributes.hasValue(70)) {
            this.iconTintMode = TintModeUtils.parseTintMode(attributes.getInt(70, -1), null);
        }
        if (attributes.hasValue(66)) {
            setStartIconDrawable(attributes.getDrawable(66));
            // Content description and checkable state are applied only when a drawable attribute
            // is present; checkable defaults to true.
            if (attributes.hasValue(65)) {
                CharSequence contentDescription = attributes.getText(65);
                if (checkableImageButton.getContentDescription() != contentDescription) {
                    checkableImageButton.setContentDescription(contentDescription);
                }
            }
            checkableImageButton.setCheckable(attributes.getBoolean(64, true));
        }
        // Defaults to the minimum touch target size; a negative value is rejected.
        int size = attributes.getDimensionPixelSize(67, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (size < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (size != this.iconSize) {
            this.iconSize = size;
            checkableImageButton.setMinimumWidth(size);
            checkableImageButton.setMinimumHeight(size);
        }
        if (attributes.hasValue(68)) {
            ImageView.ScaleType scaleType = TextInputIconHelper.toScaleType(attributes.getInt(68, -1));
            this.iconScaleType = scaleType;
            checkableImageButton.setScaleType(scaleType);
        }
        appCompatTextView.setVisibility(8);
        appCompatTextView.setId(R.id.textinput_prefix_text);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap<View, ViewPropertyAnimation> weakHashMap = ViewAnimatorRegistry.animators;
        appCompatTextView.setAccessibilityLiveRegion(1);
        int textAppearance = attributes.getResourceId(60, 0);
        AppCompatTextView appCompatTextView2 = this.prefixTextView;
        appCompatTextView2.setTextAppearance(textAppearance);
        if (attributes.hasValue(61)) {
            appCompatTextView2.setTextColor(attributes.getColorStateList(61));
        }
        CharSequence prefix = attributes.getText(59);
        // An empty prefix is stored as null but is still set as the view's text.
        this.prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        appCompatTextView2.setText(prefix);
        updateVisibility();
        addView(checkableImageButton);
        addView(appCompatTextView2);
    }

    public final int getPrefixWidth() {
        CheckableImageButton checkableImageButton = this.startIconView;
        int visibility = checkableImageButton.getVisibility();
        int i = 0;
        // The icon counts only while it is visible, as its measured width plus its end margin.
        if ((visibility == 0 ? 1 : 0) != 0) {
            int measuredWidth = checkableImageButton.getMeasuredWidth();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams();
            i = marginLayoutParams.getMarginEnd() + measuredWidth;
        }
        WeakHashMap<View, ViewPropertyAnimation> weakHashMap = ViewAnimatorRegistry.animators;
        int paddingStart = getPaddingStart();
        // Example: an icon 48 px wide with a 4 px end margin, row start padding 0 and prefix start
        // padding 16 gives 68.
        return this.prefixTextView.getPaddingStart() + paddingStart + i;
    }

    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        // A non-null drawable gets the stored tint and mode, makes the icon visible and then goes
        // through applyDefaultTint. A null drawable hides the icon and clears its listeners and
        // content description.
        if (drawable != null) {
            ColorStateList colorStateList = this.iconTint;
            PorterDuff.Mode mode = this.iconTintMode;
            TextInputLayout textInputLayout = this.inputLayout;
            TextInputIconHelper.applyIconTint(textInputLayout, checkableImageButton, colorStateList, mode);
            setStartIconVisible(true);
            TextInputIconHelper.applyDefaultTint(textInputLayout, checkableImageButton, this.iconTint);
            return;
        }
        setStartIconVisible(false);
        View.OnLongClickListener onLongClickListener = this.longClickListener;
        checkableImageButton.setOnClickListener(null);
        TextInputIconHelper.updateAccessibility(checkableImageButton, onLongClickListener);
        this.longClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        TextInputIconHelper.updateAccessibility(checkableImageButton, null);
        if (checkableImageButton.getContentDescription() != null) {
            checkableImageButton.setContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean z) {
        View view = this.startIconView;
        // Acts only on an actual change, so padding and visibility are not recomputed when the
        // state is unchanged.
        if ((view.getVisibility() == 0) != z) {
            view.setVisibility(z ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        EditText editText = this.inputLayout.d;
        // Nothing to align with until the layout has an edit text.
        if (editText == null) {
            return;
        }
        // Without a visible start icon the prefix takes over the edit text's start padding
        int paddingStart = 0;
        if (this.startIconView.getVisibility() != 0) {
            WeakHashMap<View, ViewPropertyAnimation> weakHashMap = ViewAnimatorRegistry.animators;
            paddingStart = editText.getPaddingStart();
        }
        // Top and bottom padding follow the edit text's compound paddings, and the end padding is
        // a fixed dimension between the prefix and the input text.
        int compoundPaddingTop = editText.getCompoundPaddingTop();
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        WeakHashMap<View, ViewPropertyAnimation> weakHashMap2 = ViewAnimatorRegistry.animators;
        this.prefixTextView.setPaddingRelative(paddingStart, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    public final void updateVisibility() {
        int visibility;
        CharSequence charSequence = this.prefixText;
        // The prefix shows only when it has text and the hint is not hidden.
        if (charSequence == null || this.hintHidden) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        boolean z = false;
        // The row stays visible while either child is visible, and is gone only when both are
        // gone.
        if (this.startIconView.getVisibility() == 0 || visibility == 0) {
            z = true;
        }
        setVisibility(z ? 0 : 8);
        this.prefixTextView.setVisibility(visibility);
        // The layout's q() runs after both visibilities have been applied.
        this.inputLayout.q();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Reapplies the prefix padding on every measure pass so that it follows the edit text's
        // current paddings.
        updatePrefixPadding();
    }
}
