/*
 * A single-line edit text that shows a clear icon in the right compound-drawable slot while it is
 * focused and holds text, and empties itself when the icon is tapped. Each constructor calls
 * initClearIcon, which loads the icon, registers the view as its own focus, touch and text
 * listener, and sets single-line mode. Focus changes, text changes, clearFocus and setText all
 * route through setClearIconVisible, which swaps only the right drawable. changeCount, the count
 * last reported by onTextChanged, decides in setText whether the cursor jumps to the end.
 */
package com.studio.framework.widget.edittext;

import app.res.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ThemeColors;

public class ClearInputEditText extends AppCompatEditText implements TextWatcher,
        View.OnTouchListener,
        View.OnFocusChangeListener {

    /**
     * Characters inserted by the latest text change. setText reads it to decide whether to move
     * the cursor.
     */
    public int changeCount;

    public Drawable clearIcon;

    public ClearInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        initClearIcon();
    }

    public final String getTrimText() {
        return StringsKt.trim(String.valueOf(getText())).toString();
    }

    /**
     * Keeps the left, top and bottom drawables from getCompoundDrawables and replaces only the
     * right one.
     */
    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        Drawable[] x = getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(x, "getCompoundDrawables(...)");
        setCompoundDrawables(x[0], x[1], right, x[3]);
    }

    @Override
    public final void clearFocus() {
        super.clearFocus();
        setClearIconVisible(false);
    }

    public final void initClearIcon() {
        clearIcon = ThemeColors.DrawableLoader.getDrawable(getContext(), R.drawable.ic_input_clear);
        if (clearIcon != null) {
            // Bounds must be set for setCompoundDrawables to draw the icon. The size is 20dp
            // converted to pixels and rounded; for example, density 2.0 gives 40.5, cast to 40 px.
            clearIcon.setBounds(0, 0, (int) (20.0F * getContext().getResources().getDisplayMetrics().density + 0.5F), (int) (20.0F * getContext().getResources().getDisplayMetrics().density + 0.5F));
        }

        setOnFocusChangeListener(this);
        setOnTouchListener(this);
        addTextChangedListener(this);
        setSingleLine();
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            CharSequence text = getText();
            if (text != null) {
                setClearIconVisible(text.length() > 0);
            }
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the whole current text, not the changed range, so deleting the last character hides
        // the icon.
        CharSequence text = getText();
        if (text != null) {
            setClearIconVisible(text.length() > 0);
        }
        changeCount = count;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The hit test runs only while the right drawable is showing.
        if (getCompoundDrawables()[2] != null) {
            Integer action = event != null ? Integer.valueOf(event.getAction()) : null;
            if (action != null && action == MotionEvent.ACTION_UP) {
                float eventX = event.getX();
                // touch lands on the clear icon
                float clearIconLeft = (float) (getWidth() - getTotalPaddingRight());
                float clearIconRight = (float) (getWidth() - getPaddingRight());
                if (eventX > clearIconLeft && eventX < clearIconRight) {
                    setText("");
                    setClearIconVisible(false);
                }
            }
        }
        // Calls the view's own touch handling directly and returns its result, so the event is
        // still processed normally.
        return super.onTouchEvent(event);
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        super.setText(text, type);
        try {
            // Runs after super.setText, so it overrides the length-based choice onTextChanged just
            // made: the icon follows focus.
            setClearIconVisible(isFocused());
            // super.setText fires onTextChanged with a count equal to the new text's length.
            // Setting "12.5" therefore makes changeCount 4 and moves the cursor to the end, while
            // a one-character text leaves the cursor in place.
            if (changeCount > 1 && getSelectionEnd() <= length()) {
                setSelection(length());
            }
        } catch (Exception ignored) {

        }
    }

    public ClearInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        initClearIcon();
    }

    public ClearInputEditText(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initClearIcon();
    }

}
