package unnamed;

import android.view.View;

/** A long press on the browser's back button closes the page (as the finish button does). */
public final class BackLongClickListener implements View.OnLongClickListener {
    public final SearchWebFragment fragment;

    public BackLongClickListener(SearchWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        fragment.requireActivity().finish();
        return true;
    }
}
