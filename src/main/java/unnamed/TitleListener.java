package unnamed;

/** The page a web view shows changed: its URL and title (VideoWebClient.onLoadResource). */
public interface TitleListener {
    void onTitleChanged(String url, String title);
}
