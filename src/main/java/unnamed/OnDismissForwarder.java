/*
 * When the dropdown closes, marks the owning SearchDropdown as dismissed, records the dismissal
 * time in milliseconds and hides its dropdown.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class OnDismissForwarder implements AutoCompleteTextView.OnDismissListener {
    public final SearchDropdown owner;

    public OnDismissForwarder(SearchDropdown searchDropdown) {
        this.owner = searchDropdown;
    }

    @Override
    public final void onDismiss() {
        this.owner.dismissed = true;
        this.owner.dismissTime = System.currentTimeMillis();
        this.owner.setDropdownVisible(false);
    }
}
