package unnamed;

/** One preload of PreloadManager: whether it is ready, played or cancelled. */
public final class PreloadTask {
    public final String url;
    public boolean ready;
    public boolean played;
    public boolean cancelled;

    public PreloadTask(String url) {
        this.url = url;
    }

    public boolean isPrepared() {
        return ready;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
