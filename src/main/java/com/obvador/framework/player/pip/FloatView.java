/*
 * Makes a floating window frame that the user can drag. The constructor builds overlay window
 * parameters: 250dp wide, 16:9 high, anchored top-left. onInterceptTouchEvent records where the
 * finger went down and takes the gesture from child views once it moves past touch slop.
 * onTouchEvent then moves the window so the grab point stays under the finger. The view must
 * already be added to windowManager with layoutParams, or updateViewLayout fails.
 */
package com.obvador.framework.player.pip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.metasteam.cn.R;

import unnamed.DensityUtil;

@SuppressLint("ViewConstructor")
public class FloatView extends FrameLayout {

    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    /**
     * Finger offset inside the view at touch down; downY also includes the status bar height. Both
     * start at 0 and seed the initial window position.
     */
    public int downX = 0;
    public int downY = 0;
    /**
     * Screen coordinates at touch down, used only for the slop test.
     */
    public int downRawX;
    public int downRawY;

    public FloatView(@NonNull Context context) {
        super(context);

        setBackgroundResource(R.drawable.shape_float_window_background);
        int padding = DensityUtil.dpToPx(getContext(), 1);
        setPadding(padding, padding, padding, padding);

        // The same WindowManager instance serves every updateViewLayout call during dragging.
        windowManager = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        //窗口参数
        layoutParams = new WindowManager.LayoutParams();

        // From API 26 overlay windows must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        layoutParams.format = PixelFormat.TRANSLUCENT;
        // FLAG_NOT_FOCUSABLE leaves focus and key input with the window underneath; touches on
        // this window still arrive.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.windowAnimations = R.style.FloatWindowAnimation;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        int windowWidth = DensityUtil.dpToPx(getContext(), 250);
        layoutParams.width = windowWidth;
        // Integer division: a width of 750px gives a height of 750*9/16 = 421.
        layoutParams.height = (windowWidth * 9) / 16;
        layoutParams.x = downX;
        layoutParams.y = downY;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isMove = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();

                downX = (int) ev.getX();
                double y = ev.getY();
                Context context = getContext();
                // The status bar height comes from the system dimen resource, or 0 if it is
                // absent. Adding it to downY makes rawY - downY in onTouchEvent also subtract the
                // status bar height.
                int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                int height = 0;
                if (identifier > 0) {
                    height = context.getResources().getDimensionPixelSize(identifier);
                }
                downY = (int) (y + height);
                break;
            case MotionEvent.ACTION_MOVE:
                float xDistance = Math.abs(ev.getRawX() - downRawX);
                float yDistance = Math.abs(ev.getRawY() - downRawY);
                int scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Returning true once movement passes the slop takes the gesture from the
                // children, so later MOVE events reach onTouchEvent. Short taps stay with the
                // children.
                if (xDistance > scaledTouchSlop || yDistance > scaledTouchSlop) {
                    isMove = true;
                }
                break;
        }
        return isMove;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();

            // Example: a press 40px into the view, with the pointer now at rawX 300, puts the
            // window at x 260.
            layoutParams.x = rawX - downX;
            layoutParams.y = rawY - downY;

            windowManager.updateViewLayout(this, layoutParams);
        }
        return super.onTouchEvent(event);
    }
}
