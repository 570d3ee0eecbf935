/*
 * Keeps one slot in a parent layout and swaps which view fills it. The constructor takes the
 * view's parent, or the root content view when the view has no parent, or the view itself when it
 * is a ViewGroup and no content view is found, and records the view's index there and its layout
 * params. showView puts a new view at that index with those params, in place of whatever is there.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class StatusLayoutHolder {
    public final View view;
    public View currentView;

    public ViewGroup.LayoutParams layoutParams;
    public ViewGroup parentView;
    public int index;

    public StatusLayoutHolder(View view) {
        this.view = view;
        this.layoutParams = view.getLayoutParams();

        if (view.getParent() != null) {
            this.parentView = (ViewGroup) view.getParent();
        } else {
            this.parentView = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
        }

        if (this.parentView != null) {
            //获取在当前父布局中的位置
            int count = this.parentView.getChildCount();
            // If the view is not a direct child of the chosen parent, index keeps its default of
            // 0.
            for (int index = 0; index < count; index++) {
                if (view == this.parentView.getChildAt(index)) {
                    this.index = index;
                    break;
                }
            }
        } else {
            if (view instanceof ViewGroup) {
                this.parentView = (ViewGroup) view;
                this.index = 0;
            } else {
                throw new IllegalStateException("参数错误：StatusLayoutManager#Build#with() 方法，不能传如一个非 ViewGroup 的跟布局");
            }
        }

        currentView = view;
    }

    public final void showView(View dstView) {
        if (dstView == null) {
            return;
        }

        // Showing the current view again changes nothing.
        if (currentView != dstView) {
            currentView = dstView;

            // A view attached elsewhere is detached first, since addView throws if the child
            // already has a parent.
            ViewGroup oldParent = (ViewGroup) dstView.getParent();
            if (oldParent != null) {
                oldParent.removeView(dstView);
            }

            // Removal goes by index, so the slot must still hold the previously shown view.
            parentView.removeViewAt(index);
            parentView.addView(dstView, index, layoutParams);
        }
    }
}
