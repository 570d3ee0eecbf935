/*
 * Binds a VipEvent into a two-field list row, writing its coin-event title taken from AppConfig
 * and its numeric value as text; a nested DiffUtil callback tells a list differ when two events
 * count as the same item.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;
import kotlin.jvm.internal.Intrinsics;

public final class CoinEventBinder extends SingleLayoutAdapter {
    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast to VipEvent means any other item class fails with a ClassCastException.
        Intrinsics.checkNotNullParameter((VipEvent) data, "data");
        ((TextView) holder.getView(R.id.title)).setText(AppConfig.INSTANCE.getCoinEventTitleString((VipEvent) data));
        ((TextView) holder.getView(R.id.value)).setText(String.valueOf(((VipEvent) data).getValue()));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_vip_buy;
    }

    public static final class VipBuyItem extends DiffUtil.ItemCallback<VipEvent> {
        @Override
        public boolean areItemsTheSame(VipEvent oldItem, VipEvent newItem) {
            // Items match only when they are the same instance, so an equal but newly built event
            // is treated as a removal plus an insertion rather than an update.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(VipEvent oldItem, VipEvent newItem) {
            // Only consulted for pairs that areItemsTheSame has already accepted.
            return oldItem.equals(newItem);
        }
    }
}
