/*
 * Coroutine body that reads image rows from a MediaStore cursor into the caller's list and returns
 * that same list. create copies the captured cursor, list and context into a fresh instance,
 * invoke runs it at once with Unit, and invokeSuspend does all the work without suspending. Each
 * row gets a content Uri built from its _id, and missing album or display names are filled in from
 * the file path given by ImageFileUtils.getFilePath. A null cursor returns the list unchanged;
 * otherwise the cursor goes to k.f in a finally block together with any error that was thrown.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.app.imagepickerlibrary.ExtensionsKt$getImagesList$2", f = "Extensions.kt", l = {}, m = "invokeSuspend")
public final class ImagesListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $this_getImagesList;
    public final Cursor $cursor;
    // Appended to in place, so entries already in the list are kept and the caller sees the
    // additions directly.
    public final List<ImageItem> $imageList;

    public ImagesListLoader(Cursor cursor, List<ImageItem> list, Context context, Continuation<? super ImagesListLoader> continuation) {
        // The 2 is the lambda's arity, covering the scope argument and the continuation.
        super(2, (Continuation) continuation);
        this.$cursor = cursor;
        this.$imageList = list;
        this.$this_getImagesList = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The receiver argument is ignored; the new instance shares the same cursor, list and
        // context objects.
        return (Continuation<Unit>) (Continuation) new ImagesListLoader(this.$cursor, this.$imageList, this.$this_getImagesList, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImagesListLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before the cursor is touched.
        ResultKt.throwOnFailure(obj);
        List<ImageItem> list = this.$imageList;
        Cursor cursor = this.$cursor;
        // With a null cursor no rows are read and the list is returned as it came in.
        if ( cursor != null ) {
            Closeable closeable = cursor;
            Throwable th = null;
            try {
                Cursor cursor3 = cursor;
                // Each getColumnIndexOrThrow throws IllegalArgumentException if its column is
                // absent, before any row is read; that error still passes through the finally
                // block.
                int columnIndexOrThrow = cursor3.getColumnIndexOrThrow("_id");
                int columnIndexOrThrow2 = cursor3.getColumnIndexOrThrow("_display_name");
                int columnIndexOrThrow3 = cursor3.getColumnIndexOrThrow("bucket_id");
                int columnIndexOrThrow4 = cursor3.getColumnIndexOrThrow("bucket_display_name");
                int columnIndexOrThrow5 = cursor3.getColumnIndexOrThrow("_size");
                // Visits each remaining row once, starting from the cursor's current position.
                while (cursor3.moveToNext()) {
                    long j = cursor3.getLong(columnIndexOrThrow);
                    String name;
                    if ( cursor3.isNull ( columnIndexOrThrow2 ) ) {
                        name = null;
                    } else {
                        name = cursor3.getString(columnIndexOrThrow2);
                    }
                    Long bucketId;
                    if ( cursor3.isNull ( columnIndexOrThrow3 ) ) {
                        bucketId = null;
                    } else {
                        bucketId = new Long(cursor3.getLong(columnIndexOrThrow3));
                    }
                    String bucketName;
                    if ( cursor3.isNull ( columnIndexOrThrow4 ) ) {
                        bucketName = null;
                    } else {
                        bucketName = cursor3.getString(columnIndexOrThrow4);
                    }
                    Long size;
                    if ( cursor3.isNull ( columnIndexOrThrow5 ) ) {
                        size = null;
                    } else {
                        size = new Long(cursor3.getLong(columnIndexOrThrow5));
                    }
                    // A null size becomes 0, so ImageItem always receives a primitive length.
                    long longValue = size != null ? size.longValue() : 0L;
                    // Example: _id 42 yields the external images content Uri with /42 appended;
                    // this Uri is also what getFilePath resolves below.
                    Uri withAppendedId = ContentUris.withAppendedId ( MediaStore.Images.Media.EXTERNAL_CONTENT_URI , j) ;
                    Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                    boolean missingBucketName = ImageFileUtils.isNullOrEmpty ( bucketName ) ;
                    Context context = this.$this_getImagesList;
                    // Fall back to the parent folder of the file path for the album name.
                    if ( missingBucketName ) {
                        Intrinsics.checkNotNullParameter(context, "<this>");
                        String c = ImageFileUtils.getFilePath ( context , withAppendedId ) ;
                        if ( !ImageFileUtils.isNullOrEmpty ( c ) ) {
                            // For a path ending in /DCIM/Camera/a.jpg the album name becomes
                            // Camera. A path with no parent or with an empty parent name gives an
                            // empty string, as does an unresolvable path.
                            File parentFile = new File ( c ) . getParentFile ( ) ;
                            bucketName = parentFile != null ? parentFile.getName() : null;
                            if ( ImageFileUtils.isNullOrEmpty ( bucketName ) ) {
                                bucketName = "";
                            }
                        } else {
                            bucketName = "";
                        }
                    }
                    // Fall back to the file name of the file path for the display name.
                    if ( ImageFileUtils.isNullOrEmpty ( name ) ) {
                        Intrinsics.checkNotNullParameter(context, "<this>");
                        // A row missing both names resolves the path a second time here.
                        String c2 = ImageFileUtils.getFilePath ( context , withAppendedId ) ;
                        String fileName = "";
                        if ( !ImageFileUtils.isNullOrEmpty ( c2 ) ) {
                            // For a path ending in /Pictures/b.png this gives b.png; if no usable
                            // name results, the display name becomes an empty string.
                            String name3 = new File ( c2 ).getName();
                            if ( !ImageFileUtils.isNullOrEmpty ( name3 ) ) {
                                Intrinsics.checkNotNull(name3);
                                fileName = name3;
                            }
                        }
                        name = fileName;
                    }
                    // Rows with a null bucket_id are dropped here, after their names have already
                    // been filled in.
                    if ( bucketId != null ) {
                        list.add(new ImageItem(j, withAppendedId, name, bucketId, bucketName, longValue, false));
                    }
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th3) {
                // Recorded so that k.f receives the failure that ended the block before it is
                // rethrown.
                th = th3;
                throw th3;
            } finally {
                k.f(closeable, th);
            }
        }
        // The same list object that was passed in, now holding the rows appended above.
        return list;
    }
}
