package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** Cancelling the bucket dialog of MediaStoreChooserActivity closes the chooser with no result. */
public final class BucketCancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;

    public BucketCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
