// Stand-in for HTextView (com.hanks.htextview), which is not served here: a TextView whose
// a(text) shows new text (the library animates it; this one sets it at once).
package com.hanks.htextview.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HTextView extends AppCompatTextView {
    public HTextView(Context context) {
        super(context);
    }

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(CharSequence text) {
        setText(text);
    }
}
