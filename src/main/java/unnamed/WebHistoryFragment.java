package unnamed;

import androidx.fragment.app.Fragment;

/** A web history page: mAdapter holds its rows (DialogClickListener3's default kind, DialogClickListener1). */
public class WebHistoryFragment extends Fragment {
    public ZmoresviewAdapter mAdapter;
}
