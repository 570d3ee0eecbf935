package unnamed;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Tells rows of a MultiTypeAdapter apart: the same object is the same row, and equal objects need
 * no redraw.
 */
public class BaseItem extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem == newItem;
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
