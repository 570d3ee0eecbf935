package unnamed;

import java.io.File;

/** Told how the update download goes (DownloadStarter, ApkDownloadCallback). */
public interface DownloadProgressListener {
    void onStart();

    void onProgress(int percent);

    void onFinished(File file);

    void onFailed();
}
