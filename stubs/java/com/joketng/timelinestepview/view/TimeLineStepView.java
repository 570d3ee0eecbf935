// Stand-in for TimeLineStepView (com.joketng.timelinestepview), which is not served here:
// a vertical list of steps along a line. Callers use the short names: a(steps, gravity, callback)
// fills it, c(mode) sets the mode, d/e/g set the active, current and inactive dots, f/h the line
// drawables; the callback a hears a(holder) and b(left, right, holder) as each row binds.
package com.joketng.timelinestepview.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.joketng.timelinestepview.TimeLineGravity;
import com.joketng.timelinestepview.TimeLineMode;
import com.joketng.timelinestepview.TimeLineStep;
import com.joketng.timelinestepview.TimeLineStepAdapter;

import java.util.List;

public class TimeLineStepView extends RecyclerView {

    public interface a {
        void a(TimeLineStepAdapter.ViewHolder holder);

        void b(LinearLayout leftLayout, LinearLayout rightLayout, TimeLineStepAdapter.ViewHolder holder);
    }

    private TimeLineStepAdapter timeLineStepAdapter;
    private TimeLineGravity gravity = TimeLineGravity.CENTER_HORIZONTAL;

    public TimeLineStepView(Context context) {
        this(context, null);
    }

    public TimeLineStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public TimeLineStepAdapter getTimeLineStepAdapter() {
        return timeLineStepAdapter;
    }

    public TimeLineGravity getGravity() {
        return gravity;
    }

    public void a(List<? extends TimeLineStep> steps, TimeLineGravity gravity, a callback) {
        timeLineStepAdapter = new TimeLineStepAdapter();
        timeLineStepAdapter.steps.addAll(steps);
        timeLineStepAdapter.callback = callback;
        this.gravity = gravity;
        setAdapter(timeLineStepAdapter);
    }

    public void c(TimeLineMode mode) {
        if (timeLineStepAdapter != null) {
            timeLineStepAdapter.mode = mode;
            timeLineStepAdapter.notifyDataSetChanged();
        }
    }

    public void d(Drawable drawable) {
        if (timeLineStepAdapter != null) {
            timeLineStepAdapter.activeDot = drawable;
            timeLineStepAdapter.notifyDataSetChanged();
        }
    }

    public void e(Drawable drawable) {
        if (timeLineStepAdapter != null) {
            timeLineStepAdapter.currentDot = drawable;
            timeLineStepAdapter.notifyDataSetChanged();
        }
    }

    public void g(Drawable drawable) {
        if (timeLineStepAdapter != null) {
            timeLineStepAdapter.inactiveDot = drawable;
            timeLineStepAdapter.notifyDataSetChanged();
        }
    }

    public void f(Drawable drawable) {
        if (timeLineStepAdapter != null) {
            timeLineStepAdapter.activeLine = drawable;
        }
    }

    public void h(Drawable drawable) {
        if (timeLineStepAdapter != null) {
            timeLineStepAdapter.lineDrawable = drawable;
        }
    }
}
