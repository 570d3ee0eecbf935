package unnamed;

import android.view.View;

import com.studio.framework.activity.MetaVideoActivity;

/**
 * A click handed to its screen by case. Case 1: MetaVideoActivity's close button, which leaves the
 * page as back does (only once the countdown has ended) and then tells the in-house rewarded ad
 * that started it that it closed (AdBanner.videoAdListener).
 */
public final class OnViewClickAction implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public OnViewClickAction(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        if (caseId == 1) {
            MetaVideoActivity activity = (MetaVideoActivity) target;
            activity.onBackPressed();
            AdShowListener listener = AdBanner.videoAdListener;
            if (activity.isFinishing() && listener != null) {
                AdBanner.videoAdListener = null;
                listener.onDismissed();
            }
        }
    }
}
