package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.metasteam.cn.R;

/**
 * Scrolling of a list screen's recyclerView: its back-to-top button (btnTop) shows once the list
 * is scrolled away from the top and hides when the list is back at the top.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final Fragment fragment;

    public ListScrollListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        View top = fragment.requireView().findViewById(R.id.btnTop);
        top.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
    }
}
