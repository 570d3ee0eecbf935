/*
 * Shows the dialog_lucky_coin popup with a random tip from lucky_coin_normal_tips as its title and
 * the reward from a GiftConfig. The reward appears as VIP days when the gift type is 1 and as
 * coins otherwise. The close text and the ad button both route to onNoDoubleClick, where the ad
 * button first hands the clicked view to the stored listener and every path then calls o(). The
 * constructor takes a LuckyCoinListener but keeps it as a DebounceClickListener, so that type must
 * implement the interface.
 */
package com.studio.framework.widget.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;
import com.studio.framework.activity.MainActivity;
import com.studio.framework.widget.DebounceClickListener;

import java.util.Random;

import unnamed.DensityUtil;
import unnamed.GiftConfig;
import unnamed.LuckyCoinListener;

public final class LuckyCoinPopup extends CenterPopupView implements DebounceClickListener {

    public final GiftConfig giftConfig;
    public final DebounceClickListener listener;

    public LuckyCoinPopup(MainActivity context, GiftConfig giftConfig, LuckyCoinListener listener) {
        super(context);
        this.giftConfig = giftConfig;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_lucky_coin;
    }

    @Override
    public final void C() {
        TextView closeTv = findViewById(R.id.closeTv);
        ImageView giftIv = findViewById(R.id.giftIv);
        TextView giftTv = findViewById(R.id.giftTv);
        TextView adBtn = findViewById(R.id.adBtn);
        TextView title = findViewById(R.id.title);
        title.setText(this.getTips());

        closeTv.setOnClickListener(this);
        adBtn.setOnClickListener(this);
        GiftConfig giftC = this.giftConfig;
        Integer type = giftC.getGiftType();
        // Null or any type other than 1 falls to coins; for example, gift 20 with type 0 shows 20,
        // a space and the coin string.
        if (type != null && type == 1) {
            giftIv.setImageResource(R.mipmap.ic_vip);
            giftTv.setText(giftC.getGift() + " " + getContext().getString(R.string.day) + " " + getContext().getString(R.string.vip));
        } else {
            giftIv.setImageResource(R.mipmap.ic_coin);
            giftTv.setText(giftC.getGift() + " " + getContext().getString(R.string.coin));
        }
    }

    private String getTips() {
        String[] tips = getContext().getResources().getStringArray(R.array.lucky_coin_normal_tips);
        // Random.nextInt throws for a bound of zero, so the resource must list at least one tip.
        int index = (new Random()).nextInt(tips.length);
        if (index >= tips.length) {
            index = 0;
        }
        return tips[index];
    }

    public final DebounceClickListener getListener() {
        return listener;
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
        if (id == R.id.closeTv) {
            o();
        } else if (id == R.id.adBtn) {
            // The listener gets the adBtn view, so it can tell by id which button fired before the
            // o() call follows.
            listener.onNoDoubleClick(v);
            o();
        }else {
            o();
        }



    }

    @Override
    public final void onClick(View view) {
        DebounceClickListener.DefaultImpls.onClick(this, view);
    }
}
