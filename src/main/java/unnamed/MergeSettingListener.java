package unnamed;

import android.widget.CompoundButton;

/** DownloadSettingPopup's merge switch: stores "download_video_is_merge", the value the popup starts from. */
public final class MergeSettingListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceHelper.INSTANCE.setBooleanValue("download_video_is_merge", isChecked);
    }
}
