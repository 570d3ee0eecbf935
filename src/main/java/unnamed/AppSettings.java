package unnamed;

/**
 * Download settings of DownloadSettingPopup: the download folder mode, 0 for the default folder
 * (the popup's switch is on only for 0): the setting AppConfig.videoDownloadCacheDirType that the
 * downloader and the downloaded page read (CacheDirs.resolveDir).
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public int getDownloadDirMode() {
        return AppConfig.INSTANCE.getVideoDownloadCacheDirType();
    }

    public void setDownloadDirMode(int mode) {
        AppConfig.INSTANCE.setVideoDownloadCacheDirType(mode);
    }
}
