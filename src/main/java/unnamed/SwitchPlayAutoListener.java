/*
 * Saves the switch's checked state as the auto-play setting in app config each time it changes.
 */
package unnamed;

import android.widget.CompoundButton;

public final class SwitchPlayAutoListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int i = LiveDetailFragment.DEFAULT_POSITION;
        AppConfig.INSTANCE.setSwitchPlayAuto(checked);
    }
}
