// Stand-in for AgentWeb's (com.just.agentweb) progress indicator base view, which is not served
// here: a FrameLayout that a page-load indicator extends (show, setProgress, hide, and the layout
// params it is added to the web parent with).
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseIndicatorView extends FrameLayout {

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
    }

    public void setProgress(int newProgress) {
    }

    public void hide() {
    }

    public FrameLayout.LayoutParams offerLayoutParams() {
        return null;
    }
}
