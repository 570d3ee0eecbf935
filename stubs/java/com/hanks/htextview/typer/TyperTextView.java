// Stand-in for HTextView's typing text view (com.hanks.htextview), which is not served here: an
// HTextView shown as it is.
package com.hanks.htextview.typer;

import android.content.Context;
import android.util.AttributeSet;

import com.hanks.htextview.base.HTextView;

public class TyperTextView extends HTextView {
    public TyperTextView(Context context) {
        super(context);
    }

    public TyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
