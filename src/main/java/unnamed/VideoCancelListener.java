package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancelling a bucket's item dialog closes that chooser with no result, so the bucket dialog
 * below shows again (MediaStoreChooserActivity.onActivityResult).
 */
public final class VideoCancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;

    public VideoCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
