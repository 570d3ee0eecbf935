package unnamed;

/** Told of the video a row of VideoListView or HistoryListView was clicked for (MultiCallbackHandler). */
public interface EventListener {
    void onEvent(Video video);
}
