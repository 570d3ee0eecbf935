package unnamed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.HashMap;
import java.util.List;

/**
 * The episodes of DownloadPopup (item_download): each row shows the episode title and its download
 * state from stateMap (episode index to stored download status): 2 is downloaded (done mark), any
 * other stored state is still downloading (animation), no entry is not downloaded.
 */
public final class DownloadAdapter extends BaseListAdapter<Media, BaseViewHolder> implements AdapterExtension {
    public final HashMap<Integer, Integer> stateMap;

    public DownloadAdapter(HashMap<Integer, Integer> stateMap, List<Media> data) {
        super(R.layout.item_download, data);
        this.stateMap = stateMap;
    }

    @Override
    protected void convert(BaseViewHolder holder, Media item) {
        holder.setText(R.id.title, item.getTitle());
        Integer state = stateMap.get(getItemPosition(item));
        holder.getView(R.id.done).setVisibility(state != null && state == 2 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.downloading).setVisibility(state != null && state != 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public LoadMoreHelper createLoadMoreHelper(BaseListAdapter<?, ?> adapter) {
        return AdapterExtension.Defaults.create(adapter);
    }
}
