package unnamed;

import android.view.View;
import android.widget.RatingBar;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.studio.framework.widget.gift.AppReviewPopup;

/**
 * Rating bar listener of AppReviewPopup. A rating the user sets shows the loading view and asks
 * Play for the in-app review flow; ReviewFlowCallback takes the answer (the review flow on success,
 * the popup's url on failure). Changes not made by the user are ignored.
 */
public final class AppRateListener implements RatingBar.OnRatingBarChangeListener {
    public final AppReviewPopup popup;
    public final View loading;

    public AppRateListener(AppReviewPopup popup, View loading) {
        this.popup = popup;
        this.loading = loading;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        ReviewManager manager = ReviewManagerFactory.create(popup.getContext());
        manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowCallback(manager, popup, rating));
    }
}
