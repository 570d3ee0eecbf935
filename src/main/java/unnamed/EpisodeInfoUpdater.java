/*
 * Callback that, whenever a value arrives, refreshes a video info control view. It launches an
 * InfoRefreshTask in the view's lifecycle scope, but only while the view still shows the video
 * whose id was captured when the callback was created.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.studio.framework.player.dk.view.TiktokVideoInfoControlView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EpisodeInfoUpdater<T> implements ValueCallback2 {
    public final TiktokVideoInfoControlView view;
    public final String expectedId;

    public EpisodeInfoUpdater(TiktokVideoInfoControlView tiktokVideoInfoControlView, String str) {
        this.view = tiktokVideoInfoControlView;
        this.expectedId = str;
    }

    @Override // unnamed.ValueCallback2
    public final void accept(Object obj) {
        TiktokVideoInfoControlView tiktokVideoInfoControlView = this.view;
        Video video = tiktokVideoInfoControlView.video;
        // The id check drops stale callbacks: if the view now shows another video, nothing is
        // launched. areEqual treats two nulls as equal, so a null expected id also matches a view
        // that has no video.
        if (kotlin.jvm.internal.Intrinsics.areEqual(video != null ? video.getId() : null, this.expectedId)) {
            LifecycleOwner dataHolder = tiktokVideoInfoControlView.dataHolder;
            // Without a lifecycle owner there is no scope to launch in, so the refresh is skipped.
            if (dataHolder != null) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dataHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InfoRefreshTask(tiktokVideoInfoControlView, null));
            }
        }
    }
}
