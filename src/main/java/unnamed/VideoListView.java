package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A list of videos; a row click goes to listener (MultiCallbackHandler kind 3). */
public class VideoListView extends FrameLayout {
    public EventListener listener;

    public VideoListView(Context context) {
        super(context);
    }
}
