/*
 * A clear-icon edit text whose constructors each finish by calling applyInputFilters, so every
 * instance gets the same input rules after the parent's setup.
 */
package com.studio.framework.widget.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ReferCodeInputFilter;

public final class ReferInputEditText extends ClearInputEditText {

    /**
     * Filters run in array order: ReferCodeInputFilter, then a 20-character cap, then conversion
     * to upper case. setFilters replaces any earlier filters, including a maxLength from XML.
     */
    private void applyInputFilters() {
        setFilters(new InputFilter[]{new ReferCodeInputFilter(), new InputFilter.LengthFilter(20), new InputFilter.AllCaps()});
    }

    public ReferInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        applyInputFilters();
    }

    public ReferInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        applyInputFilters();
    }

    public ReferInputEditText(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        applyInputFilters();
    }

}
