/*
 * Exposes the ten views of the dialog_player_setting layout under a LinearLayout root: a back
 * image, a nested LinearLayout, six speed text views and two SwitchButton toggles. inflate builds
 * the tree detached, attaches it when asked and passes it to bind. bind resolves the ids in field
 * order and returns a binding only when every one is found; otherwise it throws, naming the first
 * missing id.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.metasteam.cn.R;


public final class DialogPlayerSettingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView back;

    /**
     * A nested LinearLayout found by id, distinct from the root LinearLayout that getRoot returns.
     */
    public final LinearLayout changePlayerCore;

    /**
     * The six speed fields are separate views, each with its own id from speed_050 to speed_200;
     * nothing in the binding links them together.
     */
    public final TextView speed050;

    public final TextView speed100;

    public final TextView speed125;

    public final TextView speed150;

    public final TextView speed175;

    public final TextView speed200;

    public final SwitchButton switchBottomProgress;

    public final SwitchButton switchSensorProgress;

    /**
     * Parameter order must match the argument order in bind's return. With six TextView parameters
     * in a row, swapping two would still compile and silently assign fields to the wrong views.
     */
    private DialogPlayerSettingBinding(LinearLayout rootView, ImageView back,
                                       LinearLayout changePlayerCore, TextView speed050, TextView speed100, TextView speed125,
                                       TextView speed150, TextView speed175, TextView speed200,
                                       SwitchButton switchBottomProgress, SwitchButton switchSensorProgress) {
        this.rootView = rootView;
        this.back = back;
        this.changePlayerCore = changePlayerCore;
        this.speed050 = speed050;
        this.speed100 = speed100;
        this.speed125 = speed125;
        this.speed150 = speed150;
        this.speed175 = speed175;
        this.speed200 = speed200;
        this.switchBottomProgress = switchBottomProgress;
        this.switchSensorProgress = switchSensorProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPlayerSettingBinding bind(View rootView) {

        // id tracks the current lookup so the single throw below can name whichever of the ten
        // views failed. For example, a layout lacking speed_175 passes the first six lookups and
        // fails there, leaving speed_200 and both switches unchecked.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.changePlayerCore;
            LinearLayout changePlayerCore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (changePlayerCore == null) {
                break missingId;
            }

            id = R.id.speed_050;
            TextView speed050 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (speed050 == null) {
                break missingId;
            }

            id = R.id.speed_100;
            TextView speed100 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (speed100 == null) {
                break missingId;
            }

            id = R.id.speed_125;
            TextView speed125 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (speed125 == null) {
                break missingId;
            }

            id = R.id.speed_150;
            TextView speed150 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (speed150 == null) {
                break missingId;
            }

            id = R.id.speed_175;
            TextView speed175 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (speed175 == null) {
                break missingId;
            }

            id = R.id.speed_200;
            TextView speed200 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (speed200 == null) {
                break missingId;
            }

            // Both switches use the SwitchButton library type, so the layout must declare that
            // class for these ids; otherwise the cast throws before the null check.
            id = R.id.switch_bottom_progress;
            SwitchButton switchBottomProgress = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switchBottomProgress == null) {
                break missingId;
            }

            id = R.id.switch_sensor_progress;
            SwitchButton switchSensorProgress = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switchSensorProgress == null) {
                break missingId;
            }

            return new DialogPlayerSettingBinding((LinearLayout) rootView, back, changePlayerCore,
                    speed050, speed100, speed125, speed150, speed175, speed200, switchBottomProgress,
                    switchSensorProgress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogPlayerSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPlayerSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root, not parent, which
        // bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_player_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
