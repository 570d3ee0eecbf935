package unnamed;

/** Receives the events of the web history rows (WebItemProvider); EventForwarder is the one in use. */
public interface WebListener {
    void onEvent(BaseRecord record);

    /** A click on a web favourites row (FavoriteController) is an event on that row. */
    default void onItemClick(WebFavDb item) {
        onEvent(item);
    }
}
