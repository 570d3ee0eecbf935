package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.studio.framework.activity.MediaStoreChooserActivity;

/**
 * A tapped item of a bucket: the chooser finishes with RESULT_OK and the item's content URI (of the
 * table the chooser queried) as the result's data.
 */
public final class VideoItemListener implements DialogInterface.OnClickListener {
    public final MediaStoreChooserActivity activity;
    public final Integer[] idKeys;

    public VideoItemListener(MediaStoreChooserActivity activity, Integer[] idKeys) {
        this.activity = activity;
        this.idKeys = idKeys;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri table = activity.subtitlesOnly ? MediaStore.Files.getContentUri("external") : MediaStore.Video.Media.getContentUri("external");
        Intent data = new Intent();
        data.setData(ContentUris.withAppendedId(table, idKeys[which]));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
