package unnamed;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of MessageListFragment: system notices (MetaSystemNotice) shown by
 * SystemMessageItemProvider, whose tag taps go to the listener. Has a load-more module.
 */
public final class MessageAdapter extends BaseProviderMultiAdapter<BaseRecord> implements AdapterExtension {
    public MessageAdapter(SystemMessageHost listener) {
        super(new ArrayList<>());
        addItemProvider(new SystemMessageItemProvider(listener));
    }

    @Override
    protected int getItemType(List<? extends BaseRecord> data, int position) {
        return 2;
    }
}
