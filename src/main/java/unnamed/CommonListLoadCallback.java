/*
 * Handles the result of one page request for CommonListActivity, updating its shared items list,
 * page counter, adapter and status layout. The refresh flag, fixed at construction, decides
 * whether items are replaced or appended and which loading indicator is finished. On success, each
 * VideoDetail record becomes a HistoryVideoEntity, built from the record's stored JSON when that
 * parses and from its plain fields otherwise. Both outcomes end by showing either the empty layout
 * or the list.
 */
package unnamed;

import com.google.gson.Gson;
import com.metasteam.cn.R;
import com.studio.framework.activity.CommonListActivity;
import com.studio.framework.databinding.ActivityCommonListBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class CommonListLoadCallback extends ApiCallback {

    /**
     * True replaces the list and ends pull-to-refresh; false appends and ends load-more.
     */
    public final boolean refresh;

    public final CommonListActivity activity;

    public CommonListLoadCallback(CommonListActivity commonListActivity, boolean z) {
        this.activity = commonListActivity;
        this.refresh = z;
    }

    @Override
    public final Type getType() {
        // Tells ApiCallback to parse into PageResult<VideoDetail>, which is what the casts in
        // onSuccess rely on.
        return new RecordPageTypeToken().getType();
    }

    @Override
    public final void onError(int i, String str) {
        this.activity.dismissLoading();
        AppUtils.showStyledToast(this.activity.getString(R.string.net_error));
        // Rolling the page counter back makes the next load request the same page again.
        this.activity.page--;
        // The empty layout is shown only when nothing has been loaded, so items already on screen
        // stay visible after a failed load-more.
        if (this.activity.items.isEmpty()) {
            StatusLayoutManager statusLayout = this.activity.loadingHelper;
            if (statusLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
                throw null;
            }
            statusLayout.showEmptyLayout();
        }
        MovieCardAdapter listAdapter = this.activity.adapter;
        if (this.refresh) {
            ActivityCommonListBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.refreshLayout.setRefreshing(false);
            listAdapter.getLoadMoreModule().setEnableLoadMore(true);
            return;
        }
        listAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public final void onSuccess(Object obj) {
        PageResult pageResult = (PageResult) obj;
        CommonListActivity activity = this.activity;
        boolean refresh = this.refresh;
        if (refresh) {
            // Clearing comes before the records are read, so a refresh that returns a null page
            // leaves an empty list and ends on the empty layout.
            activity.items.clear();
        }
        List records = pageResult != null ? pageResult.getRecords() : null;
        MovieCardAdapter mediaAdapter = activity.adapter;
        if (refresh) {
            ActivityCommonListBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.refreshLayout.setRefreshing(false);
            mediaAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            mediaAdapter.getLoadMoreModule().loadMoreComplete();
        }
        Collection collection = (Collection) records;
        ArrayList items = activity.items;
        if (collection != null && !collection.isEmpty()) {
            int size = collection.size();
            for (int i = 0; i < size; i++) {
                String id = ((VideoDetail) records.get(i)).getId();
                VideoDetail record = (VideoDetail) records.get(i);
                Intrinsics.checkNotNullParameter(record, "fav");
                Video videoInfo;
                // Build the item from the stored JSON; fall back to the record's own fields if that fails.
                convert: {
                    try {
                        String data = record.getVideoJson();
                        // The JSON path is used only when the video JSON is non-blank. Media JSON,
                        // when present, becomes a one-element medias list, and the cover is always
                        // replaced by a one-element list holding the record's cover.
                        if (data != null && !StringsKt.isBlank(data)) {
                            videoInfo = new Gson().fromJson(record.getVideoJson(), Video.class);
                            String exta = record.getMediasJson();
                            if (exta != null && !StringsKt.isBlank(exta)) {
                                videoInfo.setMedias(CollectionsKt.listOf(new Media[]{new Gson().fromJson(record.getMediasJson(), Media.class)}));
                            }
                            videoInfo.setCover(CollectionsKt.listOf(new String[]{record.getCover()}));
                            break convert;
                        }
                    } catch (Exception e) {
                        // A parse failure falls through to the fallback below, the same as blank
                        // video JSON.
                        Timber.Forest.getClass();
                    }
                    String objectid = record.getId();
                    List cover = CollectionsKt.listOf(record.getCover());
                    String title = record.getTitle();
                    long source = record.getSource();
                    // The fallback keeps only id, title, cover and source from the record; every
                    // other field is empty, zero or null.
                    videoInfo = new Video(objectid, null, title, cover, "", null, "", CollectionsKt.emptyList(), "", "",
                            Resolution.UNKNOW, "", "", "", 0, null, null, source, 0, 0, "", "", null, null, 0);
                }
                items.add(new HistoryVideoEntity(id, videoInfo));
            }
        }
        // With no items the adapter is refreshed before the empty layout is shown; otherwise the
        // list layout is shown first and the adapter refreshed after it.
        if (items.isEmpty()) {
            mediaAdapter.notifyDataSetChanged();
            StatusLayoutManager statusLayout = activity.loadingHelper;
            if (statusLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
                throw null;
            }
            statusLayout.showEmptyLayout();
        } else {
            StatusLayoutManager statusLayout = activity.loadingHelper;
            if (statusLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
                throw null;
            }
            statusLayout.showSuccessLayout();
            mediaAdapter.notifyDataSetChanged();
        }
        // Loading is dismissed on every success path, whether the list ends up empty or not.
        activity.dismissLoading();
    }
}
