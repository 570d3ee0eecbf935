/*
 * List adapter that binds movie site group entities to the list_movie_site_group layout, writing
 * each item's group name, count and member string into three text views. Load-more support comes
 * from the shared AdapterExtension default.
 */
package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MovieSiteGroupAdapter extends BaseListAdapter<MovieSiteGroupEntity, BaseViewHolder> implements AdapterExtension {
    public MovieSiteGroupAdapter(ArrayList<MovieSiteGroupEntity> arrayList) {
        // The null check runs inside a static helper because the super call must come first in a
        // constructor.
        super(R.layout.list_movie_site_group, checkData(arrayList));
    }

    private static ArrayList<MovieSiteGroupEntity> checkData(ArrayList<MovieSiteGroupEntity> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "data");
        return arrayList;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, MovieSiteGroupEntity movieSiteGroupEntity) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(movieSiteGroupEntity, "item");
        TextView textView = (TextView) baseViewHolder.getView(R.id.group_name);
        textView.setText(movieSiteGroupEntity.getGroupName());
        ((TextView) baseViewHolder.getView(R.id.num)).setText("(" + movieSiteGroupEntity.getNum() + ")");
        ((TextView) baseViewHolder.getView(R.id.member)).setText(movieSiteGroupEntity.getMemberString());
    }

    @Override
    public final LoadMoreHelper createLoadMoreHelper(BaseListAdapter<?, ?> adapter) {
        // The adapter is passed to AdapterExtension.Defaults.create, which builds the helper.
        return AdapterExtension.Defaults.create(adapter);
    }
}
