package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.metasteam.cn.R;

/**
 * Loading / empty screen over a content view (the role of a status-layout library): the loading
 * and empty views are put in the content view's place in its parent through StatusLayoutHolder,
 * and showContent puts the content view back. The empty view's tap runs the retry listener.
 */
public class StatusLayoutManager {
    private final Builder builder;
    private final StatusLayoutHolder holder;
    private View loadingView;
    private View emptyView;

    public StatusLayoutManager(Builder builder) {
        this.builder = builder;
        this.holder = new StatusLayoutHolder(builder.contentView);
    }

    public void showLoading() {
        if (loadingView == null) {
            Context context = builder.contentView.getContext();
            FrameLayout frame = new FrameLayout(context);
            frame.addView(new ProgressBar(context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = withBackground(frame);
        }
        holder.showView(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = withBackground(LayoutInflater.from(builder.contentView.getContext())
                    .inflate(R.layout.layout_empty_view, holder.parentView, false));
            emptyView.setOnClickListener(v -> builder.retry());
            emptyView.findViewById(R.id.btnEmptyOption).setOnClickListener(v -> builder.retry());
        }
        holder.showView(emptyView);
    }

    public void showContent() {
        holder.showView(holder.view);
    }

    public void showLoadingLayout() { showLoading(); }
    public void showEmptyLayout() { showEmpty(); }
    public void showSuccessLayout() { showContent(); }
    public void onLoadSuccess() { showContent(); }
    public void reset() { showContent(); }

    private View withBackground(View view) {
        int color = builder.backgroundColor != 0 ? builder.backgroundColor : builder.color != 0 ? builder.color : builder.refreshColor;
        if (color != 0) {
            view.setBackgroundColor(color);
        }
        return view;
    }

    /** Settings of a StatusLayoutManager; callers set the fields or use the chained setters. */
    public static class Builder {
        public final View contentView;
        public int backgroundColor, color, refreshColor;
        public RetryListener retryListener, onRetryListener, retryClickListener, onRetryClickListener, onRetry, onStatusClickListener, statusProvider;
        /** Icons (drawable, tint colour) of the error and empty screens, and the settings block that set them (StatusLayoutDsl). */
        public int errorIcon, errorIconTint, emptyIcon, emptyIconTint;
        public Object statusBlock;

        public Builder(View contentView) {
            this.contentView = contentView;
        }

        public Builder setDefaultLayoutsBackgroundColor(int color) { backgroundColor = color; return this; }
        public Builder setLoadingRes(int color) { backgroundColor = color; return this; }
        public Builder setOnStatusChildClickListener(RetryListener listener) { onStatusClickListener = listener; return this; }
        public Builder setOnEmptyRetryListener(RetryListener listener) { retryListener = listener; return this; }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }

        void retry() {
            for (RetryListener listener : new RetryListener[]{retryListener, onRetryListener, retryClickListener, onRetryClickListener, onRetry, onStatusClickListener, statusProvider}) {
                if (listener != null) {
                    listener.onRetry();
                }
            }
        }
    }
}
