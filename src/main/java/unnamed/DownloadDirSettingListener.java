package unnamed;

import android.widget.CompoundButton;

/** DownloadSettingPopup's folder switch: on is the default folder (mode 0), off mode 1. */
public final class DownloadDirSettingListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettings.INSTANCE.setDownloadDirMode(isChecked ? 0 : 1);
    }
}
