package unnamed;

/**
 * Told what a page's script reports through WebBridge: a text, a media or a video, each on a
 * primary and a secondary channel (WebBridge's a1-a3 and b1-b3).
 */
public interface PageEventListener {
    void onPrimaryText(String text);

    void onPrimaryMedia(Media media);

    void onPrimaryVideo(Video video);

    void onSecondaryText(String text);

    void onSecondaryMedia(Media media);

    void onSecondaryVideo(Video video);
}
