/*
 * Shows a centered sign-in reward popup offering a fixed 50 coins, with a random tip, a claim
 * button and a close button. onCreate runs after the gift_get_dialog layout is inflated; it sets
 * the texts, hides the share button and registers this popup as the click listener. Clicks go
 * through the NoDoubleClickListener dispatcher to onNoDoubleClick. Only the claim button reports
 * to the GiftCallback, with action 0, and every click on a non-null view dismisses the popup.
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
import unnamed.GiftCallback;
import unnamed.Guards;

public final class AppSignPopup extends CenterPopupView implements NoDoubleClickListener {

    /**
     * May be null; onNoDoubleClick checks it before calling it.
     */
    public final GiftCallback giftCallback;

    public AppSignPopup(Context context, GiftCallback giftCallback) {
        super(context);
        Guards.checkParameter(context, "context");

        this.giftCallback = giftCallback;
    }



    @Override
    public final void onCreate() {
        ImageView closeBtn = findViewById(R.id.close);

        ImageView signIv = findViewById(R.id.giftIv);

        TextView signTv = findViewById(R.id.giftTv);

        TextView adTv = findViewById(R.id.adBtn);


        final TextView shareView = findViewById(R.id.shareBtn);


        TextView title = findViewById(R.id.title);


        TextView msgTv = findViewById(R.id.msg);

        title.setText(getContext().getString(R.string.sign_get_coins));


        Random random = new Random();
        String[] tips = getContext().getResources().getStringArray(R.array.tips);
        // Picks a uniform index into the tips array; an empty array makes nextInt throw.
        int number = random.nextInt(tips.length);
        if (number >= tips.length) {
            //noinspection ConstantValue
            number = 0;
        }


        msgTv.setText(tips[number]);


        // The amount is the fixed text 50 followed by the localized coin word.
        signTv.setText("50" + " " + getContext().getString(R.string.coin));
        signIv.setImageResource(R.drawable.coins);


        adTv.setVisibility(View.VISIBLE);
        adTv.setText(getContext().getString(R.string.get_gift));
        // The share button is hidden here but still gets this listener below; its id matches no
        // explicit branch, so its clicks fall to the final branch and only dismiss.
        shareView.setVisibility(View.GONE);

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
                    // Action 0 is the only code this popup sends.
                    giftCallback.onAction(0);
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
}
