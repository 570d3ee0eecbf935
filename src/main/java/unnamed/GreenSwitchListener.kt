package unnamed

import android.widget.CompoundButton

/**
 * The green-mode switch of the mine tab. The switch is on when VIP is not shown, so a change is
 * stored as showVip = !isChecked and kept on the row's item.
 */
class GreenSwitchListener(private val item: SettingItem, private val fragment: MineFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        item.value = isChecked
        AppConfig.showVip = !isChecked
    }
}
