package unnamed;

import android.os.Bundle;

/** Texts of an update download ("title", "download_url", "content") for DownloadParams. */
public final class BundleBuilder {
    public final Bundle bundle = new Bundle();
}
