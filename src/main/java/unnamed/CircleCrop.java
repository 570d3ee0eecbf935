/*
 * Crops a bitmap to a centred circle inside a square whose side is the smaller requested
 * dimension, scaling the source to cover that square before masking. The source is first brought
 * to a supported config, drawing into a pooled copy when needed, and the result also comes from
 * the pool. Drawing happens under a shared lock because the paints it uses are static fields of
 * CircleCropPaints. Equality, hash and digest bytes are constant, so all instances are
 * interchangeable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCrop extends au {
    public static final byte[] CIRCLE_CROP_ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(StandardCharsets.UTF_8);

    @Override
    public final Bitmap d(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint defaultPaint = CircleCropPaints.defaultPaint;
        int size = Math.min(outWidth, outHeight);
        float radius = ((float) size) / 2.0f;
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Taking the larger ratio makes the image cover the square, with the overflow cropped;
        // e.g. a 100x200 target and a 400x200 source give size 100, scale max(0.25, 0.5) = 0.5, a
        // 200x100 image, left = -50 and top = 0.
        float scale = Math.max(((float) size) / ((float) width), ((float) size) / ((float) height));
        float scaledWidth = ((float) width) * scale;
        float scaledHeight = scale * ((float) height);
        float left = (((float) size) - scaledWidth) / 2.0f;
        float top = (((float) size) - scaledHeight) / 2.0f;
        RectF rectF = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        Bitmap bitmap = null;
        // RGBA_F16 is kept only on API level 26 or later when the source already uses it; every
        // other case is drawn as ARGB_8888.
        Bitmap.Config config = Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16.equals(toTransform.getConfig()) ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
        if (config.equals(toTransform.getConfig())) {
            bitmap = toTransform;
        } else {
            bitmap = pool.e(toTransform.getWidth(), toTransform.getHeight(), config);
            new Canvas(bitmap).drawBitmap(toTransform, 0.0f, 0.0f, null);
        }
        Bitmap result = pool.e(size, size, Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16.equals(toTransform.getConfig()) ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888);
        // Corners outside the circle must stay transparent, and a pooled bitmap may not already be
        // marked as having alpha.
        result.setHasAlpha(true);
        Lock lock = CircleCropPaints.lock;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // Order matters: the mask is already on the canvas when the image is drawn with
            // imagePaint.
            canvas.drawCircle(radius, radius, radius, CircleCropPaints.maskPaint);
            canvas.drawBitmap(bitmap, null, rectF, CircleCropPaints.imagePaint);
            // Detaches the result from the canvas before the lock is released.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // Only the intermediate copy goes back to the pool; the caller's source bitmap is left
        // alone.
        if (!bitmap.equals(toTransform)) {
            pool.put(bitmap);
        }
        return result;
    }

    public CircleCrop() {
        super(0);
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        messageDigest.update(CIRCLE_CROP_ID);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CircleCrop;
    }

    @Override
    public final int hashCode() {
        return 1101716364;
    }
}
