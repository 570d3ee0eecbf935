/*
 * Shows the dialog_love_ad popup with a random title from the CP_tips array, a close text and an
 * ad button. C() first treats the title view as an HTextView and calls its a() method. If that
 * throws, for example a ClassCastException when the layout holds a plain TextView, it sets the
 * same kind of tip through setText instead. Closing logs EventTracker.logAdLove(false), the ad
 * button passes the clicked view on to the stored listener, and every branch finishes with o().
 */
package com.studio.framework.widget.gift;

import android.view.View;
import android.widget.TextView;

import com.hanks.htextview.base.HTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;
import com.studio.framework.activity.MainActivity;
import com.studio.framework.widget.DebounceClickListener;

import java.util.Random;

import unnamed.DensityUtil;
import unnamed.ElectricityListener;
import unnamed.EventTracker;

public final class ElectricityPopup extends CenterPopupView implements DebounceClickListener {

    /**
     * Declared as DebounceClickListener while the constructor takes an ElectricityListener, which
     * therefore must implement that interface.
     */
    public final DebounceClickListener listener;


    public ElectricityPopup(MainActivity context, ElectricityListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_love_ad;
    }

    @Override
    public final void C() {
        TextView closeTv = findViewById(R.id.closeTv);
        TextView adBtn = findViewById(R.id.adBtn);
        try {
            HTextView title = findViewById(R.id.title);
            title.a(this.getTips());
        } catch (Exception e) {
            TextView ttt = findViewById(R.id.title);
            ttt.setText(this.getTips());
        }

        closeTv.setOnClickListener(this);
        adBtn.setOnClickListener(this);
    }

    private String getTips() {
        String[] tips =     getContext().getResources().getStringArray(R.array.CP_tips);
        // 随机获取数组下标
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
        return (int) (DensityUtil.getScreenWidth(this.getContext()) * 0.8);
    }

    @Override
    public final void onNoDoubleClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.closeTv) {
            // Only the close path records an event, with false; the ad path leaves any tracking to
            // the listener.
            EventTracker.logAdLove(false);
            this.o();
        } else if (id == R.id.adBtn) {
            // The listener receives the ad button view itself, so its own onNoDoubleClick sees the
            // adBtn id.
            listener.onNoDoubleClick(v);
            this.o();
        }else{
            this.o();
        }
    }

    @Override
    public final void onClick(View view) {
        DebounceClickListener.DefaultImpls.onClick(this, view);
    }
}
