// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here. A popup is a
// full-window FrameLayout laid over the activity's decor view: show() (also named H()) adds it
// there, inflating getImplLayoutId() into a content frame on the first show and then calling the
// create hooks (onCreate(), C()); each show calls onShow()/D(), dismiss() (also o(), u()) removes it
// and calls onDismiss()/E() and the options' callback; f() is the final teardown.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    /** the options this popup is shown with (callers set them under either name) */
    public PopupInfo a;
    public PopupInfo popupInfo;
    protected FrameLayout contentFrame;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (info().dismissOnOutside()) {
                dismiss();
            }
        });
    }

    PopupInfo info() {
        if (a == null) {
            a = popupInfo != null ? popupInfo : new PopupInfo();
        }
        return a;
    }

    /** layout inflated into the popup; 0 means none */
    public int getImplLayoutId() {
        return 0;
    }

    /** 0 means no limit */
    public int getMaxWidth() {
        return info().maxWidth;
    }

    /** 0 means no limit */
    public int getMaxHeight() {
        return info().maxHeight;
    }

    /** 0 means wrap the content */
    public int getPopupWidth() {
        return 0;
    }

    /** 0 means wrap the content */
    public int getPopupHeight() {
        return 0;
    }

    /** where the content frame sits in the window */
    protected int contentGravity() {
        return Gravity.CENTER;
    }

    protected int contentWidth() {
        int w = getPopupWidth();
        return w > 0 ? w : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int contentHeight() {
        int h = getPopupHeight();
        return h > 0 ? h : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    // create hooks (both run once, before the first show)
    public void onCreate() {
    }

    public void C() {
    }

    // show hooks
    public void onShow() {
    }

    public void D() {
    }

    // dismiss hooks
    public void onDismiss() {
    }

    public void E() {
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (activity == null || activity.getWindow() == null) {
            return this;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (!created) {
            build();
            created = true;
            onCreate();
            C();
            if (info().j != null) {
                a.j.onCreated(this);
            }
        }
        setBackgroundColor(info().shadow() ? Color.argb(0x7f, 0, 0, 0) : Color.TRANSPARENT);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        onShow();
        D();
        if (info().j != null) {
            a.j.onShow(this);
        }
        return this;
    }

    public BasePopupView H() {
        return show();
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        E();
        if (info().j != null) {
            a.j.onDismiss();
        }
    }

    public void o() {
        dismiss();
    }

    public void u() {
        dismiss();
    }

    /** final teardown: dismisses and forgets the inflated content */
    public void destroy() {
        dismiss();
        removeAllViews();
        contentFrame = null;
        created = false;
        onDestroy();
    }

    /** teardown hook, called by destroy() */
    public void onDestroy() {
    }

    public void f() {
        destroy();
    }

    protected void build() {
        contentFrame = new MaxSizeFrame(getContext());
        contentFrame.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(contentWidth(), contentHeight(),
                contentGravity());
        addView(contentFrame, lp);
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, contentFrame, true);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP && info().dismissOnBack()) {
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** the activity the popup's context belongs to (null when none) */
    public Activity getActivity() {
        return activityOf(getContext());
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** content frame that keeps to getMaxWidth()/getMaxHeight() */
    private final class MaxSizeFrame extends FrameLayout {
        MaxSizeFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxW = getMaxWidth();
            int maxH = getMaxHeight();
            if (maxW > 0) {
                widthMeasureSpec = limit(widthMeasureSpec, maxW);
            }
            if (maxH > 0) {
                heightMeasureSpec = limit(heightMeasureSpec, maxH);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        private int limit(int spec, int max) {
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
