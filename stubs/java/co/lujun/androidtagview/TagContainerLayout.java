// Stand-in for AndroidTagView (co.lujun.androidtagview), which is not served here: tags laid out
// in wrapping rows. r0 holds the tag texts; a(text)/addTag(text) add one, setTags(list) replaces
// them all, e(position) removes one, getTagText(position) (also b(position)) reads one; taps and
// long presses go to the TagView.b listener.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {
    public final List<String> r0 = new ArrayList<>();
    private TagView.b listener;
    private final int gap;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnTagClickListener(TagView.b listener) {
        this.listener = listener;
    }

    public void addTag(String text) {
        a(text);
    }

    /** adds a tag at the end */
    public void a(String text) {
        r0.add(text);
        TagView tag = new TagView(getContext(), text);
        tag.setOnClickListener(v -> {
            int position = indexOfChild(v);
            if (listener != null && position >= 0) {
                listener.c(position, r0.get(position));
            }
        });
        tag.setOnLongClickListener(v -> {
            int position = indexOfChild(v);
            if (listener != null && position >= 0) {
                listener.a(position);
            }
            return true;
        });
        addView(tag);
    }

    /** removes the tag at position */
    public void e(int position) {
        if (position < 0 || position >= r0.size()) {
            return;
        }
        r0.remove(position);
        removeViewAt(position);
        postInvalidate();
    }

    public String getTagText(int position) {
        return r0.get(position);
    }

    public String b(int position) {
        return getTagText(position);
    }

    public List<String> getTags() {
        return r0;
    }

    public void setTags(List<String> tags) {
        r0.clear();
        removeAllViews();
        if (tags != null) {
            for (String tag : new java.util.ArrayList<>(tags)) {
                a(tag);
            }
        }
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int widest = 0;
        int limit = maxWidth - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, limit - getPaddingLeft()), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > limit) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += w + gap;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingBottom();
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? maxWidth
                : Math.min(maxWidth, widest + getPaddingRight());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int limit = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > limit) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
