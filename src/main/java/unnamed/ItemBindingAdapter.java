/*
 * Base for adapters that draw every item with one layout. The constructor builds an anonymous jb2
 * whose a() returns layoutId and whose b and c both call renderItem. It then stores it in the
 * SparseArray of delegate manager d. Subclasses only implement renderItem.
 */
package unnamed;

import android.util.SparseArray;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Single-layout adapter: registers one item delegate that renders every item with the given layout. */
public abstract class ItemBindingAdapter<T> extends og3<T> {
    public final int layoutId;

    public ItemBindingAdapter(List<? extends T> list, int layoutId) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "data");
        this.layoutId = layoutId;
        jb2 delegate = new jb2<T>() {
            @Override
            public void b(r56 holder, T t, int position, List<? extends Object> payloads) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                // Payloads are ignored, so a partial update redraws the whole item like a full
                // bind.
                ItemBindingAdapter.this.renderItem(holder, t, position);
            }

            @Override
            public void c(r56 holder, T t, int position) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                ItemBindingAdapter.this.renderItem(holder, t, position);
            }

            @Override
            public int a() {
                return ItemBindingAdapter.this.layoutId;
            }

            @Override
            public void d() {
            }
        };
        v87 delegateManager = this.d;
        delegateManager.getClass();
        SparseArray sparseArray = (SparseArray) delegateManager.b;
        // The key is the array's current size, so an empty array stores this delegate at key 0 and
        // a later one would take key 1.
        sparseArray.put(sparseArray.size(), delegate);
    }

    /**
     * Called for both full and payload binds with the holder, the item and its position.
     */
    public abstract void renderItem(r56 holder, T t, int position);
}
