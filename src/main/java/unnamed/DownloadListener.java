package unnamed;

/**
 * Progress listener attached to an update download (App: mandatory or in-house builds; UpdateChecker:
 * kind 1). The download UI that reported to it is not in the tree; DownloadParams keeps it.
 */
public final class DownloadListener {
    public final int kind;

    public DownloadListener() {
        this(0);
    }

    public DownloadListener(int kind) {
        this.kind = kind;
    }
}
