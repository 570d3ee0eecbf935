// Stand-in for MarqueeView (com.sunfusheng.marqueeview), which is not served here: a ViewFlipper
// that shows one message line at a time (setMessages) and reports taps with the shown message's
// index. startFlipping/stopFlipping are ViewFlipper's own.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {

    /** told which message was tapped */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private final List<CharSequence> messages = new ArrayList<>();
    private OnItemClickListener listener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public List<CharSequence> getMessages() {
        return messages;
    }

    public void setMessages(List<? extends CharSequence> items) {
        messages.clear();
        removeAllViews();
        if (items == null) {
            return;
        }
        messages.addAll(items);
        for (int i = 0; i < messages.size(); i++) {
            final int position = i;
            TextView line = new TextView(getContext());
            line.setText(messages.get(i));
            line.setSingleLine();
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position, (TextView) v);
                }
            });
            addView(line);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
