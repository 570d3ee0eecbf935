package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * One click listener for several views; kind picks the action and target is what it acts on.
 * 4: the home catalog's category menu (target a MovieTabLayoutFragment) opens the tag selection
 * screen.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 4) {
            MovieTabLayoutFragment fragment = (MovieTabLayoutFragment) target;
            // Named by class name: the tag screen (com.studio.framework.activity.MovieTagActivity) is built
            // apart from this tab.
            fragment.startActivity(new Intent().setClassName(fragment.requireContext(), "com.studio.framework.activity.MovieTagActivity"));
        }
    }
}
