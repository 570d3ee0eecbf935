/*
 * Lets the user pick a video from the device media store through list dialogs, or a Files row
 * filtered on media_type=5 when SUBTITLES is set. onCreate reads BUCKET_ID, SUBTITLES and TITLE,
 * checks or requests the permission that fits the platform and target SDK, and then
 * showChooserDialog lists either buckets or the items of one bucket. Both lists come from
 * queryMediaMap, which keeps one name per id and sorts the entries. onActivityResult passes a
 * successful result with data back to the caller and finishes; any other result reopens the
 * chooser.
 */
package com.studio.framework.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.metasteam.cn.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.BucketCancelListener;
import unnamed.BucketItemListener;
import unnamed.EntryComparator;
import unnamed.VideoCancelListener;
import unnamed.VideoItemListener;

public class MediaStoreChooserActivity extends Activity {
    /**
     * Title for the item list; when null, that dialog has no title.
     */
    public String dialogTitle;
    /**
     * Null means the bucket list is shown; when set, the items of this bucket are listed instead.
     */
    public Integer bucketId;
    public boolean subtitlesOnly;

    public final void showChooserDialog() {
        if (bucketId == null) {

            // In subtitle mode only buckets holding media_type=5 rows are listed; otherwise the
            // where clause is empty and every bucket counts.
            LinkedHashMap<Integer, String> bucketMap = queryMediaMap("bucket_id", "bucket_display_name", subtitlesOnly ? "media_type=5" : "");

            // Both arrays come from the same ordered map, so index i in each refers to the same
            // bucket.
            Integer[] bucketKeys = bucketMap.keySet().toArray(new Integer[0]);
            String[] bucketValues = bucketMap.values().toArray(new String[0]);

            AlertDialog.Builder builder;
            // With no buckets, a message dialog with no items is shown; cancelling it still
            // reaches BucketCancelListener.
            if (bucketMap.size() == 0) {
                builder = new AlertDialog.Builder(this, R.style.dialog_style);
                builder.setMessage(R.string.mediastore_empty);
            } else {
                builder = new AlertDialog.Builder(this, R.style.MediaStoreChooserDialog);
                builder.setTitle(getString(R.string.choose_file));
                builder.setItems(bucketValues, new BucketItemListener(this, bucketKeys, bucketValues));
            }
            builder.setOnCancelListener(new BucketCancelListener(this));
            builder.show();
        } else {
            // e.g. bucketId 42 gives "bucket_id=42", or "bucket_id=42 AND media_type=5" in
            // subtitle mode.
            String filter = "bucket_id=" + bucketId;

            LinkedHashMap<Integer, String> videoMap = queryMediaMap("_id", "_display_name", subtitlesOnly ? filter + " AND media_type=5" : filter);

            Integer[] idKeys = videoMap.keySet().toArray(new Integer[0]);
            String[] titleValues = videoMap.values().toArray(new String[0]);

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MediaStoreChooserDialog);
            if (dialogTitle != null)
                builder.setTitle(dialogTitle);
            builder.setItems(titleValues, new VideoItemListener(this, idKeys));
            builder.setOnCancelListener(new VideoCancelListener(this));
            builder.show();
        }
    }

    /**
     * Reads (idName, columnName) pairs from the Files table in subtitle mode and from the video
     * table otherwise. The first non-null value per id wins, so a bucket spread over many rows
     * appears once. A null cursor or no rows gives an empty map. The entries are sorted with
     * EntryComparator(1) and copied into a LinkedHashMap so callers see that order.
     */
    public final LinkedHashMap<Integer, String> queryMediaMap(final String idName, final String columnName, final String where) {
        Uri videoUri = MediaStore.Video.Media.getContentUri("external");
        Uri queryUri = subtitlesOnly ? MediaStore.Files.getContentUri("external") : videoUri;

        Map<Integer, String> map = new HashMap<>();
        try (Cursor cursor = getContentResolver().query(queryUri, new String[]{idName, columnName}, where, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndex(idName);
                int valueColumn = cursor.getColumnIndex(columnName);
                do {
                    int _id = cursor.getInt(idColumn);
                    String _value = cursor.getString(valueColumn);

                    if (_value != null && !map.containsKey(_id))
                        map.put(_id, _value);
                } while (cursor.moveToNext());
            }
        }

        // Sort
        List<Map.Entry<Integer, String>> orderedList = new LinkedList<>(map.entrySet());
        Collections.sort(orderedList, new EntryComparator(1));

        LinkedHashMap<Integer, String> orderedMap = new LinkedHashMap<>();
        for (Map.Entry<Integer, String> entry : orderedList)
            orderedMap.put(entry.getKey(), entry.getValue());

        return orderedMap;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data is forwarded and ends the activity; a cancel or empty
        // result shows the chooser again.
        if (resultCode == Activity.RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        } else
            showChooserDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent.hasExtra("BUCKET_ID"))
            bucketId = intent.getIntExtra("BUCKET_ID", Integer.MIN_VALUE);
        subtitlesOnly = intent.getBooleanExtra("SUBTITLES", false);
        dialogTitle = intent.getStringExtra("TITLE");

        // Android 13 or later with a target SDK of 13 or later needs READ_MEDIA_VIDEO; every other
        // case checks WRITE_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getApplicationContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_VIDEO" : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
            showChooserDialog();
        else
            requestPermissions(new String[]{permission}, PERMISSION_REQUEST_CODE);

    }

    public static final int PERMISSION_REQUEST_CODE = 0;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // If the permission is denied, no dialog is shown and the activity stays open.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    showChooserDialog();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
