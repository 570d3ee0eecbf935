package unnamed;

import android.content.DialogInterface;

import com.studio.framework.activity.CommonListActivity;

import java.util.ArrayList;

/**
 * The confirm button of CommonListActivity's delete-all dialog (kind 0): on the favourites list
 * (type 0) each shown video is un-liked on the app API; the shown page is then emptied.
 */
public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final CommonListActivity activity;
    public final int kind;

    public ActivityDialogClickListener(CommonListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.listType == 0) {
            for (Object o : new ArrayList<Object>(activity.items)) {
                Video video = ((HistoryVideoEntity) o).getVideo();
                FeedbackApi.unlike((int) video.getSource(), activity, new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                    }
                }, video.getId());
            }
        }
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
