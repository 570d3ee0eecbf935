/*
 * Binds SourceItem rows to one button label and an error icon, with load-more support. A row with
 * a URL shows the URL. A row with a blank URL shows a localized main-source label at position 0
 * and a backup label with its position otherwise. The row at selectedIndex gets the main color and
 * the others grey, and positions listed in errorPositions show the icon; callers change these
 * fields and must refresh the list themselves.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class YoutubeSourceAdapter extends BaseQuickAdapter<SourceItem,BaseViewHolder> implements LoadMoreModule {
    /**
     * Defaults to 0, so the first row is highlighted until a caller sets another index.
     */
    public int selectedIndex;
    /**
     * Holds adapter positions to flag; only membership is checked, so duplicates change nothing.
     */
    public final ArrayList<Integer>  errorPositions=new ArrayList<Integer>();
    public YoutubeSourceAdapter(List<SourceItem> data ) {
        super(com.metasteam.cn.R.layout.item_youtube_source, data);
        new ArrayList<>();

    }

    @Override
    public final void convert(BaseViewHolder holder, SourceItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        String Title;
        // This position drives both the backup label and the error lookup below.
        int position=getItemPosition(item);
        if(item.getUrl()==null||StringsKt.isBlank(item.getUrl())) {
            if (position==0) {
                // AppContextHolder.context must be set before any blank-URL row is bound, or
                // binding throws.
                Context context = AppContextHolder.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Title=context.getString(com.metasteam.cn.R.string.source_main);
            }
            else
            {
                Context context = AppContextHolder.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // Example: a blank URL at position 2 shows the backup string followed by "[2]".
                Title=context.getString(com.metasteam.cn.R.string.source_backup)+"["+position+"]";
            }
        }
        else {
            Title=item.getUrl();
        }

        ((TextView)holder.getView(com.metasteam.cn.R.id.item_btn)).setText(Title);


            // The position is looked up a second time here and compared with selectedIndex for the
            // text color.
            if (getItemPosition(item) == selectedIndex) {
                ((TextView)holder.getView(com.metasteam.cn.R.id.item_btn)).setTextColor(ThemeColors.Companion.resolve(getContext(), com.metasteam.cn.R.color.main));
            } else {
                ((TextView)holder.getView(com.metasteam.cn.R.id.item_btn)).setTextColor(ThemeColors.Companion.resolve(getContext(), com.metasteam.cn.R.color.text_grey));

            }
            // position is boxed to an Integer, so contains matches stored values by equality.
            if (errorPositions.contains(position)) {
                holder.getView(com.metasteam.cn.R.id.iv_error).setVisibility(View.VISIBLE);
            } else {
                holder.getView(com.metasteam.cn.R.id.iv_error).setVisibility(View.GONE);
            }


    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        // Uses the LoadMoreModule default unchanged.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
