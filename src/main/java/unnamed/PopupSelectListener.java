package unnamed;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.studio.framework.activity.MovieAllActivity;

/**
 * Item-chosen callback of a list popup; kind 2 is MovieAllActivity's source chooser, which stores the
 * chosen source and switches the page to it (sourceList holds the ids in the order of sourceNames).
 */
public final class PopupSelectListener implements OnSelectListener {
    private final Object target;
    private final int kind;

    public PopupSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSelected(int position, String text) {
        if (kind == 2) {
            MovieAllActivity activity = (MovieAllActivity) target;
            // kept as the screen's source (movie_all_source), which MovieAllInitDataCoroutine reads on the next opening
            AppConfig.INSTANCE.setMovieSource(activity.sourceList.get(position));
            activity.changeSource(activity.sourceList.get(position));
        }
    }
}
