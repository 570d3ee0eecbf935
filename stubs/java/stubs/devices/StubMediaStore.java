// Stand-in for the device's media store (the "media" content provider): no device is here. It keeps
// the videos a run adds (id, bucket id and name, display name) and answers a query on the video or
// files table with the asked columns of the rows whose selection ("" for all, "bucket_id=N",
// optionally "... AND media_type=5") holds. A run registers it for the authority "media".
package stubs.devices;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class StubMediaStore extends ContentProvider {
    private static final List<Object[]> ROWS = new ArrayList<>();
    private static final String[] COLUMNS = {"_id", "bucket_id", "bucket_display_name", "_display_name", "media_type"};

    /** A video file (media_type 3) of the given bucket. */
    public static synchronized void addVideo(int id, int bucketId, String bucketName, String displayName) {
        ROWS.add(new Object[]{id, bucketId, bucketName, displayName, 3});
    }

    public static synchronized void clear() {
        ROWS.clear();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : ROWS) {
            if (!matches(row, selection)) continue;
            Object[] out = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) out[i] = row[java.util.Arrays.asList(COLUMNS).indexOf(projection[i])];
            cursor.addRow(out);
        }
        return cursor;
    }

    private static boolean matches(Object[] row, String selection) {
        if (selection == null || selection.isEmpty()) return true;
        for (String term : selection.split(" AND ")) {
            String[] kv = term.trim().split("=");
            Object value = row[java.util.Arrays.asList(COLUMNS).indexOf(kv[0].trim())];
            if (!String.valueOf(value).equals(kv[1].trim())) return false;
        }
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
