/*
 * Shows a centered lucky-reward popup with a random tip from lucky_tips, a reward line built from
 * the GiftConfig, an ad button and a close button. onCreate fills the views and registers this
 * popup as the click listener. Clicks pass through the NoDoubleClickListener dispatcher to
 * onNoDoubleClick, which forwards ad-button clicks to the listener given at construction. Every
 * click on a non-null view dismisses the popup.
 */
package com.obvador.framework.widget.gift;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvador.framework.widget.NoDoubleClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;

import java.util.Random;

import unnamed.DisplayUtils;
import unnamed.GiftConfig;
import unnamed.Guards;

public final class LuckyCoinPopup extends CenterPopupView implements NoDoubleClickListener {


    /**
     * Must be non-null before onCreate runs, since onCreate calls getGiftType and getGift on it.
     */
    public final GiftConfig giftConfig;
    /**
     * Receives the ad-button view in onNoDoubleClick before the popup dismisses, so it is needed
     * whenever the ad button is clicked.
     */
    public final NoDoubleClickListener listener;

    public LuckyCoinPopup(Context context, GiftConfig giftConfig, NoDoubleClickListener listener) {
        super(context);
        Guards.checkParameter(context, "context");
        this.giftConfig = giftConfig;
        this.listener = listener;
    }

    private String getTips() {
        final String[] list = getContext().getResources().getStringArray(R.array.lucky_tips);
        int number = new Random().nextInt(list.length);
        if (number >= list.length) {
            number = 0;
        }
        String content = list[number];
        return content;
    }

    @Override
    public final void onCreate() {
        TextView closeView = findViewById(R.id.closeTv);

        ImageView giftIv = (ImageView) findViewById(R.id.giftIv);

        TextView giftTv = (TextView) findViewById(R.id.giftTv);

        TextView adBtn = findViewById(R.id.adBtn);


        TextView descView = findViewById(R.id.title);

        descView.setText(getTips());

        closeView.setOnClickListener(this);
        adBtn.setOnClickListener(this);

        // VIP_Day CoinConfig
        Integer giftType = giftConfig.getGiftType();
        // Type 1 shows VIP days with the platinum image; null or any other type shows coins. For
        // example, a gift of 100 with type 2 reads as 100 followed by the coin word.
        if (giftType != null && giftType == 1) {
            giftIv.setImageResource(R.drawable.platinum);
            giftTv.setText(giftConfig.getGift().longValue() + " " + getContext().getString(R.string.day) + " " + getContext().getString(R.string.vip));
        } else {
            giftIv.setImageResource(R.drawable.coins);
            giftTv.setText(giftConfig.getGift().longValue() + " " + getContext().getString(R.string.coin));
        }

    }

    @Override
    public final void onClick(View v) {
        NoDoubleClickListener.clickDispatcher.dispatch(this, v);
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (v != null) {
            int vId = v.getId();
            if (vId == R.id.closeTv) {

                dismiss();

            } else if (vId == R.id.adBtn) {

                listener.onNoDoubleClick(v);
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
        return R.layout.dialog_lucky_coin;
    }

    public final NoDoubleClickListener getListener() {
        return listener;
    }
}
