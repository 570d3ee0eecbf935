package unnamed;

/**
 * Application-wide ad events held in AdManager2.callback: a click on any ad, the first ad being
 * ready, and a landing url seen by the ad web view. Only the click must be handled.
 */
public interface AdClickListener {
    void onAdClicked();

    default void onAdReady() {
    }

    default void handleUrl(String url, String title) {
    }
}
