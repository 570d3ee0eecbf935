package unnamed;

/** Told of one event with no data (CallbackAdapter: kinds 10 and 11 refresh their page through it). */
public interface LoadMoreListener {
    void onEvent();
}
