/*
 * One callback object serving three listener interfaces. target and payload hold captured values
 * whose types depend on the callback and on kind. onSelected applies a chosen playback speed to a
 * DownloadPlayActivity and a view. onItemClick forwards a Video to a list owner's EventListener:
 * kind 3 serves the video list and any other kind the history list. invoke forwards a video-size
 * change to an AnalyticsListener unless kind is 0.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.gson.Gson;
import com.studio.framework.activity.DownloadPlayActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class MultiCallbackHandler implements com.lxj.xpopup.interfaces.OnSelectListener, OnItemClickListener, ListenerSet.Event {

    /**
     * kind selects the branch in onItemClick (3 or other) and in invoke (0 or other); onSelected
     * ignores it.
     */
    public final int kind;


    /**
     * Roles depend on kind. For kind 3, target is the VideoListView and payload the list; for the
     * history branch, the list is target and the HistoryListView is payload.
     */
    public final Object target;


    public final Object payload;

    public MultiCallbackHandler(Object target, Object payload, int kind) {

        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onSelected(int position, String value) {
        DownloadPlayActivity activity = (DownloadPlayActivity) this.target;
        View view = (View) this.payload;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNull(value);
        // Float.parseFloat throws NumberFormatException for a non-numeric option. For example, "2"
        // sets playSpeed to 2.0 and the label then reads "2.0".
        float speed = activity.playSpeed = Float.parseFloat(value);
        // Only a TextView gets its label changed; other view types are left as they are.
        if (view instanceof TextView) {
            ((TextView) view).setText(String.valueOf(speed));
        }
        activity.updateSpeedText(String.valueOf(activity.playSpeed));
    }

    @Override
    public final void onItemClick(BaseListAdapter adapter, View view, int position) {
        int currentKind = kind;
        Object payloadValue = this.payload;
        Object targetValue = this.target;
        switch (currentKind) {
            case 3:

                VideoListView owner = (VideoListView) targetValue;
                List dataList = (List) payloadValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(dataList, "$dataList");
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                // With no listener set, the click is ignored.
                EventListener eventListener = owner.listener;
                if (eventListener != null) {
                    eventListener.onEvent((Video) dataList.get(position));
                }
                break;
            default:

                List historyList = (List) targetValue;
                HistoryListView historyOwner = (HistoryListView) payloadValue;
                Intrinsics.checkNotNullParameter(historyList, "$dataList");
                Intrinsics.checkNotNullParameter(historyOwner, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                String extra = ((HistoryVideoDb) historyList.get(position)).getExta();
                EventListener historyListener = historyOwner.listener;
                // Without extra text, a Video is assembled from the stored id, title and source,
                // with empty or zero defaults and Resolution.UNKNOW.
                if (extra == null || ((HistoryVideoDb) historyList.get(position)).getExta().length() <= 0) {
                    Timber.Forest forest = Timber.Forest;
                    forest.getClass();
                    if (historyListener != null) {
                        String videoId = ((HistoryVideoDb) historyList.get(position)).getVideoId().toString();
                        // getSource() is unboxed, so a null source throws NullPointerException.
                        long longValue = ((HistoryVideoDb) historyList.get(position)).getSource().longValue();
                        String title = ((HistoryVideoDb) historyList.get(position)).getTitle();
                        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                        historyListener.onEvent(new Video(videoId, null, title, null, "", null, "", java.util.Collections.emptyList(), "", "", Resolution.UNKNOW, "", "", "", 0, null, null, longValue, 0, 0, "", "", null, null, 0));
                    }
                } else {
                    Timber.Forest forest = Timber.Forest;
                    forest.getClass();
                    // Otherwise the extra text is parsed by Gson as JSON into a Video, using
                    // VideoTypeToken's type.
                    Video video = (Video) new Gson().fromJson(((HistoryVideoDb) historyList.get(position)).getExta(), new VideoTypeToken().getType());
                    if (historyListener != null) {
                        // checkNotNull throws if Gson returned null.
                        Intrinsics.checkNotNull(video);
                        historyListener.onEvent(video);
                    }
                }
                break;
        }
    }

    @Override
    public final void invoke(Object listener) {
        // kind 0 does nothing. Any other kind hands the event time and video size to the
        // AnalyticsListener passed in (ExoPlayer's video-size event).
        switch (kind) {
            case 0:
                break;
            default:
                AnalyticsListener.EventTime actionListener = (AnalyticsListener.EventTime) this.target;
                VideoSize actionPayload = (VideoSize) this.payload;
                ((AnalyticsListener) listener).onVideoSizeChanged(actionListener, actionPayload);
                int value = actionPayload.width;
                break;
        }
    }
}
