package unnamed;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.studio.framework.activity.MovieAllActivity;

/**
 * Item-chosen callback of a list popup; kind 2 is MovieAllActivity's source chooser, which switches
 * the page to the chosen source (sourceList holds the ids in the order of sourceNames).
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
            activity.changeSource(activity.sourceList.get(position));
        }
    }
}
