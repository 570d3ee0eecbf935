package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.metasteam.cn.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The banner library's adapter for WebGuidePopup's guide pages: makes each page from item_web_guide;
 * the popup binds the MetaGuide into it. The int is the caller's Kotlin default-argument mask.
 */
public abstract class GuideBannerAdapter extends BannerAdapter<MetaGuide, BannerViewHolder> {
    public GuideBannerAdapter(List<MetaGuide> datas, int mask) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_web_guide, parent, false));
    }
}
