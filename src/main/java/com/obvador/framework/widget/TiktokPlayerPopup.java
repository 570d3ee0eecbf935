/*
 * Bottom popup offering four playback speeds (0.5, 1, 1.5 and 2), shown in views speed_1 to
 * speed_4 in that order. D() highlights the option equal to currentSpeed, or the 1x option when
 * there is no exact match, and sets this popup as the click listener of all four views. Clicks go
 * through the NoDoubleClickListener default implementation to onNoDoubleClick, which reports the
 * matching speed to speedListener when one is set and then calls u().
 */
package com.obvador.framework.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;

import unnamed.ScreenUtils;
import unnamed.SpeedListener;
import unnamed.ArrayUtils;

public final class TiktokPlayerPopup extends BottomPopupView implements NoDoubleClickListener {

    public SpeedListener speedListener;
    /**
     * Starts at 1f unless the three-argument constructor supplies another value; it is used only
     * to decide which option to highlight.
     */
    public float currentSpeed = 1f;
    // 倍速设置
    public final ArrayList<Float> speedOptions = (ArrayList<Float>) ArrayUtils.toArrayList(new Float[]{0.5f, 1f, 1.5f, 2f});
    public TextView mSpeed1;
    public TextView mSpeed2;
    public TextView mSpeed3;
    public TextView mSpeed4;

    public TiktokPlayerPopup(@NonNull final Context ctx) {
        super(ctx);
    }

    public TiktokPlayerPopup(@NonNull final Context context, final float currentSpeed, final SpeedListener speedListener) {
        super(context);
        this.currentSpeed = currentSpeed;
        this.speedListener = speedListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.tiktok_bottom_popup;
    }

    @Override
    public int getMaxHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    public int getPopupHeight() {
        // The popup opens at half the screen height, with its maximum height set to 70%.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .5f);
    }

    /*
     * 在这里找View等初始化操作
     * */
    public final void D() {
        mSpeed1 = findViewById(R.id.speed_1);
        mSpeed2 = findViewById(R.id.speed_2);
        mSpeed3 = findViewById(R.id.speed_3);
        mSpeed4 = findViewById(R.id.speed_4);
        // indexOf compares boxed Floats with equals, so only an exact value matches. A speed such
        // as 1.25f returns -1 and falls back to index 1, the 1x option.
        int currentIndex = speedOptions.indexOf(this.currentSpeed);
        if (currentIndex < 0) {
            currentIndex = 1;
        }
        // Only the matched option gets white text and the enabled background; the other three keep
        // their look from the layout.
        switch (currentIndex) {
            case 0:
                mSpeed1.setTextColor(getResources().getColor(R.color.pure_white, null));
                mSpeed1.setBackgroundResource(R.drawable.shape_button_enable);
                break;
            case 1:
                mSpeed2.setTextColor(getResources().getColor(R.color.pure_white, null));
                mSpeed2.setBackgroundResource(R.drawable.shape_button_enable);
                break;
            case 2:
                mSpeed3.setTextColor(getResources().getColor(R.color.pure_white, null));
                mSpeed3.setBackgroundResource(R.drawable.shape_button_enable);
                break;
            case 3:
                mSpeed4.setTextColor(getResources().getColor(R.color.pure_white, null));
                mSpeed4.setBackgroundResource(R.drawable.shape_button_enable);
                break;
        }
        mSpeed1.setOnClickListener(this);
        mSpeed2.setOnClickListener(this);
        mSpeed3.setOnClickListener(this);
        mSpeed4.setOnClickListener(this);
    }

    @Override
    public void onNoDoubleClick(View v) {
        Integer id = v != null ? v.getId() : null;
        // A null view returns at once, so u() is not called.
        if (id == null) {
            return;
        }
        if (id == R.id.speed_1) {
            if (speedListener != null) {
                // A missing listener only skips reporting the speed; u() still runs.
                speedListener.onSpeedSelected(speedOptions.get(0));
            }
            u();
        } else if (id == R.id.speed_2) {
            if (speedListener != null) {
                speedListener.onSpeedSelected(speedOptions.get(1));
            }
            u();
        } else if (id == R.id.speed_3) {
            if (speedListener != null) {
                speedListener.onSpeedSelected(speedOptions.get(2));
            }
            u();
        } else if (id == R.id.speed_4) {
            if (speedListener != null) {
                speedListener.onSpeedSelected(speedOptions.get(3));
            }
            u();
        } else {
            u();
        }
    }

    @Override
    public final void onClick(View v) {
        // Each speed view's click is handed here to the interface's default implementation, along
        // with this popup.
        NoDoubleClickListener.DefaultImpls.onClick(this, v);
    }
}
