package unnamed;

import android.view.View;

/**
 * Receives a tap on a child view of a list item: the adapter, the tapped view and the item's position.
 */
public interface ItemChildClickListener {
    void onItemChildClick(BaseListAdapter adapter, View view, int position);
}
