/*
 * Bottom sheet of player settings: two switches seeded from AppConfig, six playback speed buttons
 * and a button to change the player core. The four-argument constructor stores the listeners, and
 * C finds the views, marks the stored speed through highlightSpeed and attaches one shared click
 * handler to all seven buttons. A speed click reports an index and the speed as text to
 * speedChangeListener and marks the buttons again. The core button forwards the click to
 * changePlayerCoreListener and then calls o. With the Context-only constructor, all three
 * listeners stay null.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.core.BottomPopupView;
import com.metasteam.cn.R;

import unnamed.AppConfig;
import unnamed.DensityUtil;
import unnamed.PlaySpeedListener;
import unnamed.JsonParser2;

public class PlayerSettingPopup extends BottomPopupView {
    public SwitchButton switchBottomProgress;
    public SwitchButton switchSensorProgress;

    public TextView speed050View, speed100View, speed125View, speed150View,speed175View, speed200View;
    public View changePlayerCoreView;

    /**
     * One listener serves both switches, so it has to tell them apart by the button it receives.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Receives index 0 to 5 for speeds 0.5 to 2.0, in button order, together with the speed as
     * text.
     */
    public PlaySpeedListener speedChangeListener;
    public View.OnClickListener changePlayerCoreListener;

    public PlayerSettingPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_player_setting;
    }

    @Override
    public final void C() {
        switchBottomProgress = findViewById(R.id.switch_bottom_progress);
        switchSensorProgress = findViewById(R.id.switch_sensor_progress);
        // The switch states are set before any listener is attached, so seeding them cannot reach
        // checkedChangeListener.
        switchBottomProgress.setChecked(AppConfig.INSTANCE.getShowBottomProgress());
        switchSensorProgress.setChecked(AppConfig.INSTANCE.getSensorProgress());
        speed050View = findViewById(R.id.speed_050);
        speed100View = findViewById(R.id.speed_100);
        speed125View = findViewById(R.id.speed_125);
        speed150View = findViewById(R.id.speed_150);
        speed175View = findViewById(R.id.speed_175);
        speed200View = findViewById(R.id.speed_200);
        changePlayerCoreView = findViewById(R.id.changePlayerCore);
        // A stored speed other than the six listed values matches no branch in highlightSpeed, so
        // no button is passed to JsonParser2.i.
        highlightSpeed(AppConfig.INSTANCE.getPlaySpeed());

        // The whole dispatch runs only when speedChangeListener is non-null, and the core button
        // also needs changePlayerCoreListener.
        View.OnClickListener clickListener = view -> {
            if (speedChangeListener != null) {
                if (view.getId() == R.id.speed_050) {
                    // The text comes from String.valueOf on a float, so 0.5f gives "0.5", 1.0f
                    // gives "1.0" and 2f gives "2.0".
                    speedChangeListener.c(0, String.valueOf(0.5f));
                    highlightSpeed(0.5f);
                } else if (view.getId() == R.id.speed_100) {
                    speedChangeListener.c(1, String.valueOf(1.0f));
                    highlightSpeed(1.0f);
                } else if (view.getId() == R.id.speed_125) {
                    speedChangeListener.c(2, String.valueOf(1.25f));
                    highlightSpeed(1.25f);
                } else if (view.getId() == R.id.speed_150) {
                    speedChangeListener.c(3, String.valueOf(1.5f));
                    highlightSpeed(1.5f);
                } else if (view.getId() == R.id.speed_175) {
                    speedChangeListener.c(4, String.valueOf(1.75f));
                    highlightSpeed(1.75f);
                } else if (view.getId() == R.id.speed_200) {
                    speedChangeListener.c(5, String.valueOf(2f));
                    highlightSpeed(2f);
                } else if (view.getId() == R.id.changePlayerCore) {
                    if (changePlayerCoreListener != null) {
                        changePlayerCoreListener.onClick(view);
                        // o is called after the core listener, and never after a speed choice.
                        o();
                    }
                }
            }
        };

        speed050View.setOnClickListener(clickListener);
        speed100View.setOnClickListener(clickListener);
        speed125View.setOnClickListener(clickListener);
        speed150View.setOnClickListener(clickListener);
        speed175View.setOnClickListener(clickListener);
        speed200View.setOnClickListener(clickListener);
        changePlayerCoreView.setOnClickListener(clickListener);

        // Without a listener, the switches keep only their seeded state and report nothing.
        if (checkedChangeListener != null) {
            switchBottomProgress.setOnCheckedChangeListener(checkedChangeListener);
            switchSensorProgress.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    /**
     * Passes R.color.main_red with the button for the given speed and R.color.main_grey with the
     * other five; the float is compared with double literals, and all six values are exact in
     * binary, so 1.25f equals 1.25, while any other value, such as 0.75, matches no branch and
     * changes nothing.
     */
    public final void highlightSpeed(float speed) {
        if (speed == 0.5) {
            JsonParser2.i(this, R.color.main_red, speed050View);
            JsonParser2.i(this, R.color.main_grey, speed100View);
            JsonParser2.i(this, R.color.main_grey, speed125View);
            JsonParser2.i(this, R.color.main_grey, speed150View);
            JsonParser2.i(this, R.color.main_grey, speed175View);
            JsonParser2.i(this, R.color.main_grey, speed200View);
        } else if (speed == 1.0) {
            JsonParser2.i(this, R.color.main_red, speed100View);
            JsonParser2.i(this, R.color.main_grey, speed050View);
            JsonParser2.i(this, R.color.main_grey, speed125View);
            JsonParser2.i(this, R.color.main_grey, speed150View);
            JsonParser2.i(this, R.color.main_grey, speed175View);
            JsonParser2.i(this, R.color.main_grey, speed200View);
        } else if (speed == 1.25) {
            JsonParser2.i(this, R.color.main_red, speed125View);
            JsonParser2.i(this, R.color.main_grey, speed050View);
            JsonParser2.i(this, R.color.main_grey, speed100View);
            JsonParser2.i(this, R.color.main_grey, speed150View);
            JsonParser2.i(this, R.color.main_grey, speed175View);
            JsonParser2.i(this, R.color.main_grey, speed200View);
        } else if (speed == 1.5) {
            JsonParser2.i(this, R.color.main_red, speed150View);
            JsonParser2.i(this, R.color.main_grey, speed050View);
            JsonParser2.i(this, R.color.main_grey, speed125View);
            JsonParser2.i(this, R.color.main_grey, speed100View);
            JsonParser2.i(this, R.color.main_grey, speed175View);
            JsonParser2.i(this, R.color.main_grey, speed200View);
        }else if (speed == 1.75) {
            JsonParser2.i(this, R.color.main_red, speed175View);
            JsonParser2.i(this, R.color.main_grey, speed050View);
            JsonParser2.i(this, R.color.main_grey, speed125View);
            JsonParser2.i(this, R.color.main_grey, speed150View);
            JsonParser2.i(this, R.color.main_grey, speed100View);
            JsonParser2.i(this, R.color.main_grey, speed200View);
        }  else if (speed == 2.0) {
            JsonParser2.i(this, R.color.main_red, speed200View);
            JsonParser2.i(this, R.color.main_grey, speed100View);
            JsonParser2.i(this, R.color.main_grey, speed125View);
            JsonParser2.i(this, R.color.main_grey, speed150View);
            JsonParser2.i(this, R.color.main_grey, speed175View);
            JsonParser2.i(this, R.color.main_grey, speed050View);

        }
    }

    /**
     * The height cap is 0.6 of DensityUtil.r(getContext()), truncated to int, so 2000 gives 1200.
     */
    @Override
    public int getMaxHeight() {
        return (int) (DensityUtil.r(getContext())*0.6);
    }

    /**
     * Takes a DebounceClickListener for the core button and stores it as a plain
     * View.OnClickListener, which the shared handler calls directly.
     */
    public PlayerSettingPopup(FragmentActivity activity,
                              CompoundButton.OnCheckedChangeListener checkedChangeListener,
                              PlaySpeedListener speedChangeListener,
                              DebounceClickListener changePlayerCoreListener) {
        super(activity);
        this.checkedChangeListener = checkedChangeListener;
        this.speedChangeListener = speedChangeListener;
        this.changePlayerCoreListener = changePlayerCoreListener;
    }
}
