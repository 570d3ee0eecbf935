package unnamed;

/**
 * Download settings of DownloadSettingPopup: the download folder mode, 0 for the default folder
 * (the popup's switch is on only for 0), kept in the app's key-value store.
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public int getDownloadDirMode() {
        return KeyValueStore.INSTANCE.getPreferences().getInt("download_dir_mode", 0);
    }

    public void setDownloadDirMode(int mode) {
        KeyValueStore.INSTANCE.getPreferences().edit().putInt("download_dir_mode", mode).apply();
    }
}
