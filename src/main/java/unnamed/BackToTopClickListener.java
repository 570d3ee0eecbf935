package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.metasteam.cn.R;

/**
 * The back-to-top button (btnTop) of a list screen: scrolls the screen's recyclerView to its first item.
 * While the status view (loading, empty) stands in the list's place, the list is not in the screen.
 */
public final class BackToTopClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public BackToTopClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        if (list != null) {
            list.scrollToPosition(0);
        }
    }
}
