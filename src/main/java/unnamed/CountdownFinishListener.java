package unnamed;

import android.view.View;

import com.studio.framework.activity.MetaVideoActivity;

/**
 * The countdown over MetaVideoActivity's ad video: the ring shows the whole seconds left; at its end
 * the video has been watched, so the page may be left (canExit, the close button shows) and the
 * in-house rewarded ad that started it reports its reward (AdBanner.videoAdListener).
 */
public final class CountdownFinishListener implements TimerCallback {
    public final MetaVideoActivity activity;

    public CountdownFinishListener(MetaVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimerFinished() {
        if (activity.canExit) {
            return;
        }
        activity.canExit = true;
        if (activity.viewBinding != null) {
            activity.viewBinding.close.setVisibility(View.VISIBLE);
        }
        AdShowListener listener = AdBanner.videoAdListener;
        if (listener != null) {
            listener.onRewarded();
        }
    }

    @Override
    public String formatSeconds(long millis) {
        return String.valueOf((millis + 999L) / 1000L);
    }
}
