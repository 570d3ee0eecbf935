/*
 * Binding-based RecyclerView adapter for image picker items. onCreateViewHolder delegates to
 * createViewHolder, which inflates list_item_image through the data-binding mapper and wraps the
 * result in an ImageViewHolder. bindItem sets the item on the binding and shows the check mark
 * only for selected items. Each holder wires its zoom view to an ImageZoomClickListener that
 * receives both the adapter and the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.imagepickerlibrary.databinding.ListItemImageBinding;
import com.metasteam.cn.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter extends BaseBindingAdapter<ImageItem> {

    /**
     * The listener is handed to the base adapter, which keeps it for item callbacks.
     */
    public ImageAdapter(ImageItemListener listener) {
        super(listener);
    }

    @Override
    public final BaseBindingAdapter<ImageItem>.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passes false for attach-to-parent, because RecyclerView adds the item view itself.
        ViewDataBinding binding = DataBinderMapperHolder.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_image,
                parent,
                false,
                null
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ListItemImageBinding itemBinding = (ListItemImageBinding) binding;
        return new ImageViewHolder(itemBinding);
    }

    @Override
    public final void bindItem(ViewDataBinding binding, ImageItem item) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "data");
        ListItemImageBinding itemBinding = (ListItemImageBinding) binding;
        itemBinding.setImage(item);
        View checkMark = itemBinding.checkMark;
        // 8 is View.GONE and 0 is View.VISIBLE, so an unselected item's check mark takes no space.
        short visibility = 8;
        boolean selected = item.selected;
        if (selected) {
            visibility = 0;
        }

        // Set on every bind, so a recycled holder never keeps the previous item's check mark.
        checkMark.setVisibility(visibility);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_image;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public final class ImageViewHolder extends ViewHolder {

        public ImageViewHolder(ListItemImageBinding binding) {
            super(binding);
            // Wired once when the holder is created, so the listener stays with the holder as it
            // is reused for other items.
            binding.imageZoom.setOnClickListener((View.OnClickListener) (new ImageZoomClickListener(ImageAdapter.this, this, 0)));
        }
    }
}
