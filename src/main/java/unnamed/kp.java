package unnamed;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * BRVAH's BaseItemProvider under the short name its item providers extend: d() is its
 * getItemViewType, e() its getLayoutId and a(helper, item) its convert.
 */
public abstract class kp<T> extends BaseItemProvider<T> {
    public abstract int d();

    public abstract int e();

    public abstract void a(BaseViewHolder helper, T item);

    @Override
    public final int getItemViewType() {
        return d();
    }

    @Override
    public final int getLayoutId() {
        return e();
    }

    @Override
    public final void convert(BaseViewHolder helper, T item) {
        a(helper, item);
    }
}
