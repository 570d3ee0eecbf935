package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MultiItemAdapter extends zq<Object> {
    @Override
    public final int G(int i, List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Video items get view type 1, and every other item gets 6.
        return list.get(i) instanceof Video ? 1 : 6;
    }

    public MultiItemAdapter(MovieClickListener listener) {
        super(null);
        E(new DefaultItemProvider());
        E(new MovieItemProvider(listener));
    }
}
