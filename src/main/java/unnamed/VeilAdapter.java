/*
 * RecyclerView adapter that shows placeholder rows, each built around a VeilLayout that hosts the
 * configured layout resource. onCreateViewHolder inflates the row binding and attaches a click
 * listener tied to the holder. onBindViewHolder sizes the row, runs a one-time veil setup when the
 * layout is still unset, and otherwise calls d(); f() is called on every row. The item count
 * follows the items list, which starts empty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.Shimmer;
import com.skydoves.androidveil.VeilLayout;
import com.skydoves.androidveil.databinding.VeilItemLayoutBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class VeilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements are cast to VeilItem during binding, so any other type fails at bind
     * time.
     */
    public final ArrayList items;
    public final int layoutId;
    /**
     * When a flag is true, that dimension of the row wraps its content; when false, it matches the
     * parent.
     */
    public final boolean wrapWidth;
    public final boolean wrapHeight;

    public static final class VeilViewHolder extends RecyclerView.ViewHolder {
        public final VeilItemLayoutBinding binding;

        public VeilViewHolder(VeilItemLayoutBinding veilItemLayoutBinding) {
            super(veilItemLayoutBinding.getRoot());
            this.binding = veilItemLayoutBinding;
        }
    }

    public VeilAdapter(int layoutId, boolean wrapWidth, boolean wrapHeight) {
        this.layoutId = layoutId;
        this.wrapWidth = wrapWidth;
        this.wrapHeight = wrapHeight;
        this.items = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VeilViewHolder veilViewHolder = (VeilViewHolder) holder;
        Intrinsics.checkNotNullParameter(veilViewHolder, "holder");
        VeilItem item = (VeilItem) this.items.get(position);
        VeilLayout itemVeilLayoutMain = veilViewHolder.binding.itemVeilLayoutMain;
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT; for example, wrapWidth true and wrapHeight
        // false give (-2, -1).
        itemVeilLayoutMain.setLayoutParams(new ViewGroup.LayoutParams(this.wrapWidth ? -2 : -1, this.wrapHeight ? -2 : -1));
        // A layout value of -1 means no layout has been assigned, so the setup below runs only for
        // rows that have not been configured yet; rows that were set up earlier take the else
        // branch.
        if (itemVeilLayoutMain.getLayout() == -1) {
            itemVeilLayoutMain.setLayout(this.layoutId);
            // Throws NullPointerException if the list holds null at this position; the returned
            // class is unused.
            item.getClass();
            Shimmer.Builder builder = new Shimmer.ColorHighlightBuilder();
            Shimmer shimmerState = builder.a;
            // Clear the RGB bits of the color, keeping its alpha.
            shimmerState.e = shimmerState.e & ~0xffffff | 0;
            builder.d(0.0f);
            shimmerState.d = 0;
            builder.f(0.0f);
            builder.e(0.0f);
            Shimmer shimmer = builder.a();
            Intrinsics.checkNotNullExpressionValue(shimmer, "ColorHighlightBuilder().apply(block).build()");
            itemVeilLayoutMain.setShimmer(shimmer);
            itemVeilLayoutMain.setRadius(0.0f);
            itemVeilLayoutMain.setDrawable(null);
            // The shimmer is attached to the layout, but shimmer is then switched off for this
            // row.
            itemVeilLayoutMain.setShimmerEnable(false);
            itemVeilLayoutMain.setDefaultChildVisible(false);
        } else {
            itemVeilLayoutMain.d();
        }
        // Runs for every bound row, whether it was just configured or already had a layout.
        itemVeilLayoutMain.f();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToParent lets RecyclerView attach the row itself, while the
        // parent still supplies the layout params declared in the XML.
        VeilItemLayoutBinding veilItemLayoutBindingInflate = VeilItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(veilItemLayoutBindingInflate, "inflate(\n      LayoutInf…parent,\n      false\n    )");
        VeilViewHolder veilViewHolder = new VeilViewHolder(veilItemLayoutBindingInflate);
        // The listener receives the holder, this adapter and the constant 1.
        veilItemLayoutBindingInflate.getRoot().setOnClickListener(new ViewClickListener(veilViewHolder, this, 1));
        return veilViewHolder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
