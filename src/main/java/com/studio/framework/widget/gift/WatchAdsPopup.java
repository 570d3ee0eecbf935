/*
 * Offers coins for watching an ad on the gift_get_dialog layout, with a fixed title, a message
 * formatted from the max string and a reward of 50 coins. The share button is hidden in C() but
 * still wired. Both buttons report to the optional listener in onNoDoubleClick: the ad button
 * sends 0 when getType is 0 and 2 otherwise, and the share button sends 1. C() never sets getType,
 * so unless setGetType is called it keeps the int default of 0.
 */
package com.studio.framework.widget.gift;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;
import com.studio.framework.widget.DebounceClickListener;

import unnamed.DensityUtil;
import unnamed.OptionListener;
import unnamed.WatchAdListener;

public final class WatchAdsPopup extends CenterPopupView implements DebounceClickListener {

    /**
     * Passed as-is into String.format, where it fills the format specifier held by the
     * watch_ads_earn_msg resource.
     */
    public final String max;
    public final OptionListener listener;
    public int getType;

    public WatchAdsPopup(Context context, String max, WatchAdListener listener) {
        super(context);
        this.max = max;
        this.listener = listener;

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

    public final String getMax() {
        return max;
    }

    @Override
    public final void C() {
        ImageView closeView = findViewById(R.id.close);
        ImageView giftIv = findViewById(R.id.giftIv);
        TextView giftTv = findViewById(R.id.giftTv);
        TextView adBtn = findViewById(R.id.adBtn);
        TextView shareBtn = findViewById(R.id.shareBtn);
        TextView message = findViewById(R.id.msg);
        TextView title = findViewById(R.id.title);

        title.setText((getContext().getString(R.string.watch_ads_earn_title)));
        String msg = getContext().getString(R.string.watch_ads_earn_msg);
        // For example, with max "5" and a resource using %s, the message shows 5 in that place.
        message.setText(String.format(msg, max));
        shareBtn.setVisibility(View.GONE);
        giftIv.setImageResource(R.mipmap.ic_coin);
        // The reward shown is fixed at 50 coins and does not depend on max.
        giftTv.setText(50 + " " + getContext().getString(R.string.coin));

        closeView.setOnClickListener(this);
        adBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
    }

    @Override
    public int getMaxWidth() {
        return (int) (DensityUtil.getScreenWidth(getContext()) * 0.8);
    }

    @Override
    public final void onNoDoubleClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.close) {
            this.o();

        } else if (id == R.id.adBtn) {
            if (listener!=null){
                // getType is read at click time, so with the default 0 this reports 0, and after
                // setGetType(2) it reports 2.
                listener.onOptionSelected(getType==0?0:2);
            }
            this.o();
        } else if (id == R.id.shareBtn) {
            if (listener!=null){
                listener.onOptionSelected(1);
            }
            this.o();
        } else {
            this.o();
        }
    }

    @Override
    public final void onClick(View view) {
        DebounceClickListener.DefaultImpls.onClick(this, view);
    }

}
