package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A list page that loads its rows itself (CallbackAdapter's and MultiActionListener's default kinds): loadData
 * loads them (refresh true starts from the first page), refreshIfStale reloads them when they are out of date.
 */
public abstract class ListFragment extends Fragment {
    /** Marker constant the dispatchers read. */
    public static final int DEFAULT_TYPE = 0;

    public abstract void loadData(boolean refresh);

    public abstract void refreshIfStale();
}
