/*
 * Holds small helpers and defaults for image loading. It picks bitmap configs by Android API level
 * and resolves a requested size against a scale. It derives a MIME type from a URL's file
 * extension and gets the cache directory. It also attaches a single RequestManager to a View
 * through a view tag, created on first use.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.metasteam.cn.R;

import java.io.Closeable;
import java.io.File;
import kotlin.text.StringsKt;

public final class ImageUtils {

    public static final Bitmap.Config DEFAULT_CONFIG;

    /**
     * RuntimeExceptions from close are rethrown; only checked exceptions are swallowed.
     */
    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ex) {
        }
    }

    static {
        // Bitmap.Config.HARDWARE exists only from API 26, so older devices fall back to ARGB_8888.
        DEFAULT_CONFIG = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
    }

    /**
     * An explicit pixel size wins. Otherwise FILL maps to Integer.MIN_VALUE and FIT to
     * Integer.MAX_VALUE, and any other scale throws.
     */
    public static final int resolveSize(Size size, Scale scale) {
        if (size instanceof Size.Pixels) {
            return ((Size.Pixels) size).px;
        }
        switch (scale) {
            case FILL:
                return Integer.MIN_VALUE;
            case FIT:
                return Integer.MAX_VALUE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final String getMimeType(MimeTypeMap mimeTypeMap, String url) {
        boolean isBlank = true;
        if (!(url == null || StringsKt.isBlank(url))) {
            isBlank = false;
        }
        if (isBlank) {
            return null;
        }
        String baseUrl = StringsKt.substringBefore(StringsKt.substringBefore(url, '#', url), '?', StringsKt.substringBefore(url, '#', url));
        String lastPathSegment = StringsKt.substringAfterLast(baseUrl, '/', baseUrl);
        return mimeTypeMap.getMimeTypeFromExtension(StringsKt.substringAfterLast(lastPathSegment, '.', ""));
    }

    /**
     * The tag is read once without locking, then read again inside a lock on the view. Concurrent
     * callers therefore share one RequestManager, which is registered as an attach-state listener
     * and stored in the tag.
     */
    public static final RequestManager getRequestManager(View viewTarget) {
        Object requestManager2 = viewTarget.getTag(R.id.coil_request_manager);
        RequestManager requestManager = null;
        RequestManager requestManager3 = requestManager2 instanceof RequestManager ? (RequestManager) requestManager2 : null;
        if (requestManager3 == null) {
            synchronized (viewTarget) {
                Object tag = viewTarget.getTag(R.id.coil_request_manager);
                if (tag instanceof RequestManager) {
                    requestManager = (RequestManager) tag;
                }
                if (requestManager != null) {
                    requestManager3 = requestManager;
                } else {
                    RequestManager requestManager4 = new RequestManager(viewTarget);
                    viewTarget.addOnAttachStateChangeListener(requestManager4);
                    viewTarget.setTag(R.id.coil_request_manager, requestManager4);
                    requestManager3 = requestManager4;
                }
            }
        }
        return requestManager3;
    }

    /**
     * Creates the cache directory if needed and throws IllegalStateException when the context
     * reports none.
     */
    public static final File getCacheDirectory(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir != null) {
            cacheDir.mkdirs();
            return cacheDir;
        }
        throw new IllegalStateException("cacheDir == null".toString());
    }

    /**
     * RGBA_F16 is listed only on API 26 and later.
     */
    public static final Bitmap.Config[] BITMAP_CONFIGS = Build.VERSION.SDK_INT >= 26 ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16} : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};

    public static final Headers DEFAULT_OPTIONS = new Headers.Builder().build();
}
