package unnamed;

import androidx.fragment.app.Fragment;

/** A page that reloads its content on a pull-to-refresh (MultiTypeListener's and MultiActionListener's kind 6). */
public abstract class RefreshableFragment extends Fragment {
    /** Marker constant the dispatchers read. */
    public static final int CLINIT_MARKER = 0;

    public abstract void refresh();
}
