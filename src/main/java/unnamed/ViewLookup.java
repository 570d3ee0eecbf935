package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The binding classes' child lookup (id, root), handed to androidx.viewbinding.ViewBindings. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
