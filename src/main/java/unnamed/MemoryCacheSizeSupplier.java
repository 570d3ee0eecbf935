/*
 * Builds the memory cache for ImageLoaderSetup. The size is 20% of the app's memory class, or 15%
 * on a low-RAM device, converted to bytes. A TwoLevelCache then pairs a bounded cache of that
 * size, or an empty cache when the size is not positive, with a shared BitmapMemoryCache.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryCacheSizeSupplier extends Lambda implements Function0 {
    public final ImageLoaderSetup.Builder builder;

    public MemoryCacheSizeSupplier(ImageLoaderSetup.Builder builder) {
        super(0);
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        int size;
        Context context = this.builder.context;
        Bitmap.Config[] configs = ImageUtils.BITMAP_CONFIGS;
        double memoryPercentage = 0.2d;
        try {
            Object service = ContextHelper.Api23.getSystemService(context, ActivityManager.class);
            Intrinsics.checkNotNull(service);
            if (((ActivityManager) service).isLowRamDevice()) {
                memoryPercentage = 0.15d;
            }
        } catch (Exception unused) {
        }
        BitmapMemoryCache bitmapMemoryCache = new BitmapMemoryCache();
        if (memoryPercentage > 0.0d) {
            Bitmap.Config[] configs2 = ImageUtils.BITMAP_CONFIGS;
            try {
                Object service2 = ContextHelper.Api23.getSystemService(context, ActivityManager.class);
                Intrinsics.checkNotNull(service2);
                ActivityManager activityManager = (ActivityManager) service2;
                // 1048576 here is ApplicationInfo.FLAG_LARGE_HEAP; apps that request a large heap
                // size the cache from the larger memory class.
                boolean z = (context.getApplicationInfo().flags & 1048576) != 0;
                size = z ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
            } catch (Exception unused2) {
                size = 256;
            }
            // Converts megabytes to bytes: with the 256 fallback at 0.2, 256 * 0.2 * 1048576 gives
            // 53687091 bytes after truncation.
            size = (int) ((((double) size) * memoryPercentage) * 1048576.0d);
        } else {
            size = 0;
        }
        return new TwoLevelCache(size > 0 ? new BoundedMemoryCache(size, bitmapMemoryCache) : new EmptyMemoryCache(bitmapMemoryCache), bitmapMemoryCache);
    }
}
