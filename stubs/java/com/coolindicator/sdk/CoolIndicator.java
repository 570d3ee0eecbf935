// Stand-in for the CoolIndicator library (com.coolindicator.sdk), which is not served here: a
// horizontal progress bar that f() starts (shown, indeterminate progress) and d() completes
// (full, then hidden).
package com.coolindicator.sdk;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class CoolIndicator extends ProgressBar {

    public CoolIndicator(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0, defStyleAttr);
        setMax(100);
    }

    /** start: the bar is shown and runs. */
    public void f() {
        setVisibility(View.VISIBLE);
        setIndeterminate(true);
    }

    /** complete: the bar fills and hides. */
    public void d() {
        setIndeterminate(false);
        setProgress(getMax());
        setVisibility(View.GONE);
    }
}
