package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.List;

/** The phone areas of PhoneAreaChoosePopup's grid (item_phone_area): Chinese name, English name and dialling code. */
public final class PhoneAreaAdapter extends BaseListAdapter<MetaPhoneAreaEntity, BaseViewHolder> implements AdapterExtension {
    public PhoneAreaAdapter(List<MetaPhoneAreaEntity> data) {
        super(R.layout.item_phone_area, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MetaPhoneAreaEntity item) {
        holder.setText(R.id.cn, item.getCn());
        holder.setText(R.id.en, item.getEn());
        holder.setText(R.id.code, item.getPhone_code());
    }

    @Override
    public LoadMoreHelper createLoadMoreHelper(BaseListAdapter<?, ?> adapter) {
        return AdapterExtension.Defaults.create(adapter);
    }
}
