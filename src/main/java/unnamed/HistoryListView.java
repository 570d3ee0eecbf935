package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A list of watched videos; a row click goes to listener (MultiCallbackHandler's default kind). */
public class HistoryListView extends FrameLayout {
    public EventListener listener;

    public HistoryListView(Context context) {
        super(context);
    }
}
