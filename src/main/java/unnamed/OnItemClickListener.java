/*
 * Callback for a click on the item at position in a BaseListAdapter.
 */
package unnamed;

import android.view.View;

public interface OnItemClickListener {
    public void onItemClick(BaseListAdapter adapter, View view, int position);
}
