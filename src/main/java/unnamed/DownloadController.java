package unnamed;

import com.allenliu.versionchecklib.core.http.AllenHttp;

/** The update download in flight; cancelling its task stops the download's HTTP calls. */
public final class DownloadController {
    private static final DownloadController INSTANCE = new DownloadController();

    public final Task task = new Task();

    private DownloadController() {
    }

    public static DownloadController getInstance() {
        return INSTANCE;
    }

    public static final class Task {
        public void cancel() {
            AllenHttp.getHttpClient().dispatcher().cancelAll();
        }
    }
}
