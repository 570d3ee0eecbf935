/*
 * Builds the daily sign-in reward popup on the gift_get_dialog layout. C() fills in a fixed title,
 * a random message from sign_msg_list and a 50-coin reward, then shows only the ad button and
 * hides the share button. A click on the ad button reports option 0 to the stored listener, and
 * every click path then makes the same o() call. The constructor takes a TodaySignListener but
 * keeps it as an OptionListener, so that type has to be assignable to OptionListener.
 */
package com.studio.framework.widget.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;
import com.studio.framework.activity.MainActivity;
import com.studio.framework.activity.TodaySignListener;
import com.studio.framework.widget.DebounceClickListener;

import java.util.Random;

import unnamed.DensityUtil;
import unnamed.OptionListener;

public final class AppSignPopup  extends CenterPopupView implements DebounceClickListener {

    public final OptionListener listener;


    public AppSignPopup(MainActivity context, TodaySignListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gift_get_dialog;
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

        title.setText(getContext().getString(R.string.sign_get_coins));
        Random random = new Random();
        String[] list = getContext().getResources().getStringArray(R.array.sign_msg_list);
        // 随机获取数组下标
        int index = random.nextInt(list.length);
        if (index >= list.length) {
            index = 0;
        }
        message.setText(list[index]);
        // The amount is fixed at 50 rather than read from a config, so the text is "50", a space
        // and the coin string.
        giftTv.setText(50 + " " + getContext().getString(R.string.coin));
        giftIv.setImageResource(R.mipmap.ic_coin);
        adBtn.setVisibility(View.VISIBLE);
        adBtn.setText(getContext().getString(R.string.get_gift));
        // The share button stays hidden but still gets this listener, so a click on it falls to
        // the final branch in onNoDoubleClick.
        shareBtn.setVisibility(View.GONE);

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
            // The listener may be null, and then the ad button only makes the o() call without
            // reporting an option.
            if (listener!=null){
                listener.onOptionSelected(0);
            }
            this.o();
        } else  {
            this.o();
        }
    }

    @Override
    public final void onClick(View view) {
        DebounceClickListener.DefaultImpls.onClick(this, view);
    }

}
