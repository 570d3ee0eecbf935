/*
 * Shows a centered rating popup whose title is a random entry from the quick_search_tips array and
 * whose width is capped at 80% of the screen. C() looks up the views in dialog_app_review, sets
 * the title, and wires the close text to this popup. It also wires the rating bar to an
 * AppRateListener that receives the popup and the loading view. Clicks go through onClick to the
 * shared DebounceClickListener helper, and onNoDoubleClick makes the same o() call for every
 * non-null view.
 */
package com.studio.framework.widget.gift;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;
import com.studio.framework.widget.DebounceClickListener;

import java.util.Random;

import unnamed.AppRateListener;
import unnamed.DensityUtil;

public final class AppReviewPopup extends CenterPopupView implements DebounceClickListener {

    public final String url;
    public final boolean dismissOnRate;
    public static final int DEFAULT_TYPE;

    public AppReviewPopup(Context context, String url, boolean dismissOnRate) {
        super(context);
        this.url = url;
        this.dismissOnRate = dismissOnRate;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_app_review;
    }

    @Override
    public final void C() {
        TextView closeTv = findViewById(R.id.closeTv);
        RatingBar logoIv = findViewById(R.id.app_rate);
        View loading = findViewById(R.id.loading);
        TextView title = findViewById(R.id.title);
        // The title is picked anew each time C() runs, so a rebuilt popup may show a different
        // tip.
        title.setText(getTips());

        closeTv.setOnClickListener(this);
        // AppRateListener gets this popup and the loading view, so rating changes are handled
        // there rather than in this class.
        logoIv.setOnRatingBarChangeListener(new AppRateListener(this, loading));
    }

    private String getTips() {
        // Random.nextInt throws for a bound of zero, so the array must hold at least one string.
        String[] tips = getContext().getResources().getStringArray(R.array.quick_search_tips);
        // 随机获取数组下标
        int index = new Random().nextInt(tips.length);
        if (index >= tips.length) {
            index = 0;
        }
        return tips[index];
    }

    @Override
    public int getMaxWidth() {
        // For example, a 1080-pixel-wide screen gives 864, and the int cast drops any fraction.
        return (int) (DensityUtil.getScreenWidth(getContext()) * 0.8);
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public final void onNoDoubleClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.closeTv) {
            o();
        } else {
            o();
        }
    }

    @Override
    public final void onClick(View view) {
        DebounceClickListener.DefaultImpls.onClick(this, view);
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
