package unnamed

import android.widget.CompoundButton

/** The auto-switch toggle of a player screen: stores whether a failed source moves on to the next. */
class AutoSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        AppConfig.switchPlayAuto = isChecked
    }
}
