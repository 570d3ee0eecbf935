// Stand-in for TimeLineStepView (com.joketng.timelinestepview), which is not served here:
// one row per step: left texts, the step's dot, right texts. dotMargin and itemPadding are pixel
// sizes; enableAnimation is stored.
package com.joketng.timelinestepview;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.joketng.timelinestepview.view.TimeLineStepView;

import java.util.ArrayList;
import java.util.List;

public class TimeLineStepAdapter extends RecyclerView.Adapter<TimeLineStepAdapter.ViewHolder> {
    public final List<TimeLineStep> steps = new ArrayList<>();
    public TimeLineStepView.a callback;
    public TimeLineMode mode = TimeLineMode.ALL;
    public Drawable activeDot;
    public Drawable currentDot;
    public Drawable inactiveDot;
    public Drawable activeLine;
    public Drawable lineDrawable;
    public int dotMargin;
    public int itemPadding;
    public boolean enableAnimation = true;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout leftLayout;
        public final LinearLayout rightLayout;
        public final TextView leftTitle;
        public final TextView leftContent;
        public final TextView rightTitle;
        public final TextView rightContent;
        public final ImageView dot;

        public ViewHolder(LinearLayout row) {
            super(row);
            leftLayout = (LinearLayout) row.getChildAt(0);
            dot = (ImageView) row.getChildAt(1);
            rightLayout = (LinearLayout) row.getChildAt(2);
            leftTitle = (TextView) leftLayout.getChildAt(0);
            leftContent = (TextView) leftLayout.getChildAt(1);
            rightTitle = (TextView) rightLayout.getChildAt(0);
            rightContent = (TextView) rightLayout.getChildAt(1);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(column(parent, Gravity.END), new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(new ImageView(parent.getContext()));
        row.addView(column(parent, Gravity.START), new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return new ViewHolder(row);
    }

    private static LinearLayout column(ViewGroup parent, int gravity) {
        LinearLayout column = new LinearLayout(parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(gravity);
        column.addView(new TextView(parent.getContext()));
        column.addView(new TextView(parent.getContext()));
        return column;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TimeLineStep step = steps.get(position);
        holder.itemView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
        holder.leftTitle.setText(step.leftTitle);
        holder.leftContent.setText(step.leftContent);
        holder.rightTitle.setText(step.title);
        holder.rightContent.setText(step.content);
        Drawable dot = step.status == StepStatus.ACTIVE ? activeDot
                : step.status == StepStatus.CURRENT ? currentDot : inactiveDot;
        holder.dot.setImageDrawable(dot);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.dot.getLayoutParams();
        lp.leftMargin = dotMargin;
        lp.rightMargin = dotMargin;
        holder.dot.setLayoutParams(lp);
        if (callback != null) {
            callback.a(holder);
            callback.b(holder.leftLayout, holder.rightLayout, holder);
        }
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }
}
