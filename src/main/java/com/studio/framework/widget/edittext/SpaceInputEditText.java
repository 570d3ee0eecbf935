package com.studio.framework.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

/** Phone-number field whose text may hold spaces between digit groups; callers read it without them. */
public class SpaceInputEditText extends ClearInputEditText {
    public SpaceInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final String getTextWithoutSpace() {
        return String.valueOf(getText()).replace(" ", "");
    }
}
