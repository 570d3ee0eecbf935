/*
 * Shows a centered popup for a weekly gift whose reward and buttons come from a GiftConfig.
 * onCreate titles the popup from the WeekGift, shows VIP days or coins by gift type, resolves the
 * getType field against the experiment gate, and then shows the ad button, the share button or
 * both. onNoDoubleClick later reads getType to choose the action code it reports to the
 * GiftCallback. So getType must be settled by onCreate, or set through setGetType, before any
 * clicks arrive.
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
import unnamed.ExperimentConfig;
import unnamed.GiftCallback;
import unnamed.GiftConfig;
import unnamed.Guards;
import unnamed.WeekGift;

public final class GiftGetPopup extends CenterPopupView implements NoDoubleClickListener {

    public final WeekGift weekGift;

    public final GiftConfig giftConfig;


    public final GiftCallback giftCallback;

    /**
     * Button mode: 0 shows the ad button with the claim text, 1 shows only the share button, 2
     * shows only the ad button, and any other value shows both; onCreate writes it from the
     * config.
     */
    public int getType = 0;

    public GiftGetPopup(Context context, WeekGift weekGift, GiftConfig giftConfig, GiftCallback giftCallback) {
        super(context);

        Guards.checkParameter(weekGift, "weekgift");
        Guards.checkParameter(giftConfig, "giftConfig");
        this.weekGift = weekGift;
        this.giftConfig = giftConfig;
        this.giftCallback = giftCallback;

    }

    @Override
    public final void onCreate() {
        ImageView closeBtn = findViewById(R.id.close);

        ImageView signIv = (ImageView) findViewById(R.id.giftIv);

        TextView signTv = (TextView) findViewById(R.id.giftTv);

        TextView adTv = findViewById(R.id.adBtn);


        final TextView shareView = findViewById(R.id.shareBtn);


        TextView msgTv = findViewById(R.id.msg);

        msgTv.setText(weekGift.getTitle() + getContext().getString(R.string.gift));

        Integer giftType = giftConfig.getGiftType();
        // A gift type of 1 means VIP days with the platinum image; null or any other value falls
        // back to coins. For example, a gift of 7 with type 1 reads as 7 followed by the day and
        // vip words.
        if (giftType != null && giftType == 1) {
            signIv.setImageResource(R.drawable.platinum);
            signTv.setText(giftConfig.getGift().longValue() + " " + getContext().getString(R.string.day) + " " + getContext().getString(R.string.vip));
        } else {
            signIv.setImageResource(R.drawable.coins);
            signTv.setText(giftConfig.getGift().longValue() + " " + getContext().getString(R.string.coin));
        }




        Number getTypeNumber = giftConfig.getGetType();
        Guards.checkValue(getTypeNumber, "giftConfig.getType");
        getType = getTypeNumber.intValue();
        // 实验进行修改 设置为一个类型


        if (ExperimentConfig.gate.isTreatment()) {
            if (getType == 0) {
                getType = 2;
            }
        } else {
            if (getType == 2) {
                getType = 0;
            }
        }

        if (getType == 2) {
            adTv.setVisibility(View.VISIBLE);
            shareView.setVisibility(View.GONE);
        } else if (getType == 1) {
            adTv.setVisibility(View.GONE);
            shareView.setVisibility(View.VISIBLE);
        } else if (getType == 0) {
            adTv.setVisibility(View.VISIBLE);
            adTv.setText(getContext().getString(R.string.get_gift));
            shareView.setVisibility(View.GONE);
        } else {
            adTv.setVisibility(View.VISIBLE);
            shareView.setVisibility(View.VISIBLE);
        }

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
                    // Ad clicks report 0 only when getType is 0, and 2 otherwise; for example, a
                    // config type of 3 in either arm shows both buttons and sends 2.
                    giftCallback.onAction(getType == 0 ? 0 : 2);
                }
                dismiss();
            } else if (vId == R.id.shareBtn) {
                // 分享添加
                if (giftCallback != null) {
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
