package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.studio.framework.activity.MediaStoreChooserActivity;

/**
 * A tapped bucket of MediaStoreChooserActivity's first dialog: the chooser opens again on that
 * bucket (BUCKET_ID, with the bucket's name as TITLE and the same SUBTITLES), for a result that
 * onActivityResult hands on.
 */
public final class BucketItemListener implements DialogInterface.OnClickListener {
    public final MediaStoreChooserActivity activity;
    public final Integer[] bucketKeys;
    public final String[] bucketValues;

    public BucketItemListener(MediaStoreChooserActivity activity, Integer[] bucketKeys, String[] bucketValues) {
        this.activity = activity;
        this.bucketKeys = bucketKeys;
        this.bucketValues = bucketValues;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, MediaStoreChooserActivity.class);
        intent.putExtra("BUCKET_ID", bucketKeys[which].intValue());
        intent.putExtra("SUBTITLES", activity.subtitlesOnly);
        intent.putExtra("TITLE", bucketValues[which]);
        activity.startActivityForResult(intent, 0);
    }
}
