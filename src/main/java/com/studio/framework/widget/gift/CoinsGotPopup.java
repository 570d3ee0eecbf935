/*
 * Shows the coins_got_dialog layout centered at up to 80% of the screen width, with a close image
 * and a see-ad text both wired to this popup. Every branch in onNoDoubleClick makes the same o()
 * call, so the two buttons behave alike and nothing outside is told which one was pressed.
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

public final class CoinsGotPopup extends CenterPopupView implements DebounceClickListener {
    @Override
    public int getImplLayoutId() {
        return R.layout.coins_got_dialog;
    }

    @Override
    public final void C() {
        ImageView closeView = findViewById(R.id.close);
        TextView seeAd = findViewById(R.id.seeAd);
        TextView coins = findViewById(R.id.coins_tv);
        // The coin count view gets null text, so this class puts no number in it.
        coins.setText(null);

        closeView.setOnClickListener(this);
        seeAd.setOnClickListener(this);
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

        } else if (id == R.id.seeAd) {
            this.o();
        } else {
            this.o();
        }
    }

    @Override
    public final void onClick(View view) {
        DebounceClickListener.DefaultImpls.onClick(this, view);
    }

    /**
     * Only the context is taken, so the popup carries no reward data of its own.
     */
    public CoinsGotPopup(Context context) {
        super(context);
    }
}
