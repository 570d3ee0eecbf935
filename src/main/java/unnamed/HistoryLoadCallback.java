package unnamed;

import com.google.gson.reflect.TypeToken;
import com.studio.framework.activity.CommonListActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of CommonListActivity's history (type 1): each record becomes the record form the
 * favourites page reads (title, cover, the stored video JSON, id), and the page is then handled as
 * CommonListLoadCallback handles a favourites page.
 */
public final class HistoryLoadCallback extends ApiCallback<PageResult<HistoryItem>> {
    private final CommonListLoadCallback page;

    public HistoryLoadCallback(CommonListActivity activity, boolean refresh) {
        this.page = new CommonListLoadCallback(activity, refresh);
    }

    @Override
    public Type getType() {
        return new TypeToken<PageResult<HistoryItem>>() {
        }.getType();
    }

    @Override
    public void onError(int code, String message) {
        page.onError(code, message);
    }

    @Override
    public void onSuccess(PageResult<HistoryItem> result) {
        PageResult<VideoDetail> records = new PageResult<>();
        if (result != null && result.getRecords() != null) {
            List<VideoDetail> list = new ArrayList<>();
            for (HistoryItem item : result.getRecords()) {
                list.add(new VideoDetail(null, 0, item.getTitle(), item.getImg(), item.getVideo(), null, item.getId()));
            }
            records.setRecords(list);
            records.setTotal(result.getTotal());
        }
        page.onSuccess(records);
    }
}
