package unnamed;

/** On the main thread: tells the listener, when there is one, that the update download starts. */
public final class DownloadStarter implements Runnable {
    public final DownloadProgressListener listener;

    public DownloadStarter(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onStart();
        }
    }
}
