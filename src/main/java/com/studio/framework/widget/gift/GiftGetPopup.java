/*
 * Shows a weekly gift reward on the gift_get_dialog layout and reports which way the user chose to
 * claim it. C() builds the message from the WeekGift title and shows VIP days or coins from the
 * GiftConfig. It then sets getType from the config and adjusts it by whether AdManager2.ads is
 * empty before choosing which buttons to show. onNoDoubleClick reads getType again at click time,
 * so setGetType after C() changes the reported option but not the visible buttons.
 */
package com.studio.framework.widget.gift;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;
import com.studio.framework.widget.DebounceClickListener;

import unnamed.AdManager2;
import unnamed.DensityUtil;
import unnamed.GiftConfig;
import unnamed.OptionListener;
import unnamed.ShareOptionCallback;
import unnamed.WeekGift;

public final class GiftGetPopup extends CenterPopupView implements DebounceClickListener {

    public final WeekGift weekGift;
    public final GiftConfig giftConfig;
    public final OptionListener listener;
    public int getType;

    public GiftGetPopup(Context context, WeekGift weekgift, GiftConfig giftConfig, ShareOptionCallback listener) {
        super(context);
        this.weekGift = weekgift;
        this.giftConfig = giftConfig;
        // A ShareOptionCallback is stored as an OptionListener and may be null; both reporting
        // branches check for that.
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gift_get_dialog;
    }

    public final int getGetType() {
        return this.getType;
    }

    public final void setGetType(int getType) {
        this.getType = getType;
    }

    @Override
    public final void C() {
        ImageView closeView = this.findViewById(R.id.close);
        ImageView giftIv = this.findViewById(R.id.giftIv);
        TextView giftTv = this.findViewById(R.id.giftTv);
        TextView adBtn = this.findViewById(R.id.adBtn);
        TextView shareBtn = this.findViewById(R.id.shareBtn);
        TextView message = this.findViewById(R.id.msg);
        message.setText(this.weekGift.getTitle() + getContext().getString(R.string.gift));
        GiftConfig giftC = this.giftConfig;
        Integer type = giftC.getGiftType();
        // Only a gift type of exactly 1 means VIP, and null or any other value falls to coins. For
        // a gift of 7 with type 1, the text reads 7, the day string and the VIP string.
        if (type != null && type == 1) {
            giftIv.setImageResource(R.mipmap.ic_vip);
            giftTv.setText(giftC.getGift() + " " + getContext().getString(R.string.day) + " " + getContext().getString(R.string.vip));
        } else {
            giftIv.setImageResource(R.mipmap.ic_coin);
            giftTv.setText(giftC.getGift() + " " + getContext().getString(R.string.coin));
        }
        // For example, config type 0 with a non-empty ad list becomes 2, and type 2 with an empty
        // list becomes 0; types 1 and 3 pass through unchanged.
        this.getType = giftC.getGetType();
        // Switch between types 0 and 2 depending on whether the ad list is empty
        if (!AdManager2.ads.isEmpty()) {
            if (this.getType == 0) {
                this.getType = 2;
            }
        } else if (this.getType == 2) {
            this.getType = 0;
        }

        int currentType = this.getType;
        // Type 2 shows only the ad button with its layout text, 1 only the share button, and 0 the
        // ad button relabelled get_gift. Any other value, such as 3, shows both buttons.
        if (currentType == 2) {
            adBtn.setVisibility(View.VISIBLE);
            shareBtn.setVisibility(View.GONE);
        } else if (currentType == 1) {
            adBtn.setVisibility(View.GONE);
            shareBtn.setVisibility(View.VISIBLE);
        } else if (currentType == 0) {
            adBtn.setVisibility(View.VISIBLE);
            adBtn.setText(this.getContext().getString(R.string.get_gift));
            shareBtn.setVisibility(View.GONE);
        } else {
            adBtn.setVisibility(View.VISIBLE);
            shareBtn.setVisibility(View.VISIBLE);
        }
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
                // Any type other than 0 reports 2 here, so type 3 with both buttons visible still
                // sends 2 for the ad button.
                listener.onOptionSelected(getType==0?0:2);
            }
            this.o();
        } else if (id == R.id.shareBtn) {
            if (listener!=null){
                // The share button always reports 1, whatever getType holds.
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
