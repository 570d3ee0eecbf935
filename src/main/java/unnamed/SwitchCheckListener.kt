package unnamed

import android.widget.CompoundButton

/** The switch of AllMovieSiteFragment: whether plays from other sites are saved (needSaveOtherSitesPlay). */
class SwitchCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        AppConfig.needSaveOtherSitesPlay = isChecked
    }
}
