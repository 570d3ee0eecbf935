/*
 * Shows a centered popup inviting the user to watch an ad for a fixed 50 coins, reusing the
 * gift_get_dialog layout with its share button hidden. onCreate sets the title, message and reward
 * and registers this popup as the listener. Clicks go through the NoDoubleClickListener dispatcher
 * to onNoDoubleClick. The ad button reports an action code derived from getType to the
 * GiftCallback, and each click on a non-null view dismisses the popup.
 */
package com.obvador.framework.widget.gift;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvador.framework.widget.NoDoubleClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;

import unnamed.DisplayUtils;
import unnamed.GiftCallback;

public final class WatchAdsPopup extends CenterPopupView implements NoDoubleClickListener {
    public final GiftCallback giftCallback;

    /**
     * This class writes it only through setGetType, so it stays at its default of 0 unless a
     * caller changes it.
     */
    public int getType;

    public WatchAdsPopup(Context context, GiftCallback giftCallback) {
        super(context);

        this.giftCallback = giftCallback;

    }

    @Override
    public final void onCreate() {
        ImageView closeBtn = findViewById(R.id.close);

        ImageView signIv = (ImageView) findViewById(R.id.giftIv);

        TextView signTv = (TextView) findViewById(R.id.giftTv);

        TextView adTv = findViewById(R.id.adBtn);


        final TextView shareView = findViewById(R.id.shareBtn);


        TextView title = findViewById(R.id.title);

        TextView msgTv = findViewById(R.id.msg);

        title.setText(getContext().getString(R.string.watch_ads_earn_title));
        msgTv.setText(getContext().getString(R.string.watch_ads_earn_msg));

        shareView.setVisibility(View.GONE);

        signIv.setImageResource(R.drawable.coins);
        signTv.setText(50 + " " + getContext().getString(R.string.coin));

        closeBtn.setOnClickListener(this);
        adTv.setOnClickListener(this);
        shareView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        NoDoubleClickListener.clickDispatcher.dispatch(this, v);
    }

    @Override
    public void onNoDoubleClick(View v) {

        if (v != null) {
            int vId = v.getId();
            if (vId == R.id.close) {
                dismiss();

            } else if (vId == R.id.adBtn) {
                // 广告
                if (giftCallback != null) {
                    // With getType at 0 the ad click sends action 0; after setGetType(1) or any
                    // other non-zero value it sends 2.
                    giftCallback.onAction(getType == 0 ? 0 : 2);
                }
                dismiss();
            } else if (vId == R.id.shareBtn) {
                // 分享添加
                if (giftCallback != null) {
                    // Reached only if the hidden share button is clicked; it reports action 1, as
                    // GiftGetPopup does.
                    giftCallback.onAction(1);
                }
                dismiss();
            } else {
                dismiss();
            }

        }

    }

    @Override
    public int getMaxWidth() {
        return (int) (DisplayUtils.getScreenWidth(getContext()) * 0.8);
    }

    @Override
    public int getImplLayoutId() {

        return R.layout.gift_get_dialog;
    }

    public final int getGetType() {
        return getType;
    }

    public final void setGetType(int getType) {
        this.getType = getType;
    }
}
