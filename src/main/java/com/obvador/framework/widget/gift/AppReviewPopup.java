/*
 * Shows a centered popup with a randomly chosen review tip, a rating bar and a close control,
 * built on the XPopup CenterPopupView lifecycle. The library inflates the layout from
 * getImplLayoutId and then calls onCreate, which fills in the tip and wires up the listeners.
 * Clicks pass through the shared NoDoubleClickListener dispatcher to onNoDoubleClick, and rating
 * changes go to a RatingChangeListener that holds this popup.
 */
package com.obvador.framework.widget.gift;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.obvador.framework.widget.NoDoubleClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;

import java.util.Random;

import unnamed.DisplayUtils;
import unnamed.Guards;
import unnamed.RatingChangeListener;

public final class AppReviewPopup extends CenterPopupView implements NoDoubleClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Exposed to callers through getUrl; nothing else in this class reads it.
     */
    public final String url;

    public AppReviewPopup(Context context, String url) {
        super(context);
        Guards.checkParameter(context, "context");
        Guards.checkParameter(url, "url");
        this.url = url;
    }


    private String getTips() {
        final String[] list = getContext().getResources().getStringArray(R.array.review_tips);
        // Picks one entry of the review_tips string array uniformly; an empty array makes nextInt
        // throw IllegalArgumentException.
        int number = new Random().nextInt(list.length);
        if (number >= list.length) {
            number = DEFAULT_INDEX;
        }
        String content = list[number];
        return content;
    }

    @Override
    public final void onCreate() {
        TextView closeView = findViewById(R.id.closeTv);

        RatingBar ratingBar = findViewById(R.id.app_rate);


        TextView descView = findViewById(R.id.title);

        descView.setText(getTips());

        closeView.setOnClickListener(this);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(AppReviewPopup.this));

    }

    @Override
    public final void onClick(View v) {
        NoDoubleClickListener.clickDispatcher.dispatch(this, v);
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Both branches dismiss, so any non-null view closes the popup; a null view does nothing.
        if (v != null) {
            if (v.getId() == R.id.closeTv) {

                dismiss();

            } else {
                dismiss();
            }
        }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_app_review;
    }


    @Override
    public int getMaxWidth() {
        // The width is 80 percent of the screen width, truncated to an int: a 1080-pixel screen
        // gives 864.
        return (int) (DisplayUtils.getScreenWidth(getContext()) * 0.8);
    }

    public final String getUrl() {
        return url;
    }
}
