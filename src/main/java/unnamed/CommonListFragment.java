package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.studio.framework.databinding.FragmentCommonListBinding;

/**
 * A list page on fragment_common_list (CallbackRouter's and MultiCallback's default kinds: the feedback list):
 * a pull-to-refresh shows the spinner, switches load-more off and loads again; CommonListCallback hands the
 * answer back through onListLoaded.
 */
public abstract class CommonListFragment extends BaseBindingFragment<FragmentCommonListBinding> {
    /** Marker constants the dispatchers read. */
    public static final int DEFAULT_STATE = 0;
    public static final int CLINIT = 0;

    public BaseListAdapter<Object, BaseViewHolder> listAdapter;

    /** Loads the list; refresh starts from the first page. */
    public abstract void loadData(boolean refresh);

    /** The answer of the list request (null after a failure). */
    public abstract void onListLoaded(Object result);
}
