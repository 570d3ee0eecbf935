package unnamed;

import android.view.View;

/**
 * Receives the chosen item of a list popup: the adapter, the tapped view and the item's position.
 */
public interface ItemSelectedListener {
    void onItemSelected(BaseListAdapter adapter, View view, int position);
}
