/*
 * Lets a click listener ignore repeat taps. onClick sends each click through
 * DebounceHelper.dispatchClick, which keeps the last accepted click time on the view itself under
 * the click_time tag. It calls onNoDoubleClick only once more than 1000 ms have passed, so each
 * view has its own window.
 */
package com.studio.framework.widget;

import android.view.View;

import com.metasteam.cn.R;

public interface DebounceClickListener extends View.OnClickListener {
    int DEFAULT_CODE = 0;

    void onNoDoubleClick(View view);

    @Override
    default void onClick(View view) { DebounceHelper.dispatchClick(this, view); }

    public static final class DebounceHelper {

        // forwards the click only if the view was not clicked during the last second
        public static void dispatchClick(DebounceClickListener listener, View view) {
            if (view != null) {
                int defaultCode = DebounceClickListener.DEFAULT_CODE;
                Object tag = view.getTag(R.id.click_time);
                // A view with no stored time counts as last clicked at 0, so its first click
                // passes.
                long lastClickTime = tag != null ? ((Long) tag).longValue() : 0L;
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000L) {
                    // The time is stored before the callback runs, and rejected taps leave it
                    // unchanged, so the window counts from the last accepted tap.
                    view.setTag(R.id.click_time, Long.valueOf(currentTime));
                    listener.onNoDoubleClick(view);
                }
            }
        }
    }

    /** onClick of an implementing class: the click goes through DebounceHelper.dispatchClick. */
    public static final class DefaultImpls {
        public static void onClick(DebounceClickListener listener, View view) {
            DebounceHelper.dispatchClick(listener, view);
        }
    }
}
