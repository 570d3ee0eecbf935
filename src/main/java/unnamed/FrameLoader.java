/*
 * Plays an animated image frame by frame through Glide. Each decoded frame is requested as a
 * bitmap into a FrameTarget, which posts itself to the main-thread handler when the frame is due.
 * onFrameReady then makes it the current frame, tells the listeners and starts the next load.
 * isStarted, isLoading and nextTarget gate this loop so that only one load runs at a time and a
 * frame arriving while stopped is kept for later. Retired targets are cleared through the request
 * manager on the main thread.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class FrameLoader {
    /**
     * Holds the bitmap given to setFrameTransformation until the first decoded frame arrives, when
     * it is returned to the bitmap pool.
     */
    public Bitmap currentFrame;
    public FrameTarget currentTarget;
    public int byteSize;
    public final BitmapRecycler bitmapPool;
    public final FrameDecoder frameReader;
    public int height;
    public boolean isDestroyed;
    public boolean isLoading;
    public boolean isStarted;
    public final ArrayList listeners;
    public FrameTarget loadingTarget;
    public final Handler mainHandler;
    /**
     * A frame that finished while playback was stopped; loadNextFrame shows it before decoding
     * another.
     */
    public FrameTarget nextTarget;
    public final GlideRequestManager requestManager;
    public GlideRequestBuilder<Bitmap> requestBuilder;
    public int width;

    public FrameLoader(com.bumptech.glide.a_2 glide, StandardFrameDecoder frameDecoder, int i, int i2, FrameBitmapTransformation transformation, Bitmap bitmap) {
        BitmapRecycler pool = glide.a;
        ContextWrapper context = glide.c;
        GlideRequestManager manager = com.bumptech.glide.a_2.e(context.getBaseContext());
        GlideRequestManager bitmapManager = com.bumptech.glide.a_2.e(context.getBaseContext());
        bitmapManager.getClass();
        GlideRequestBuilder bitmapRequest = new GlideRequestBuilder<>(bitmapManager.glide, bitmapManager, Bitmap.class, bitmapManager.context).apply(GlideRequestManager.DECODE_TYPE_BITMAP);
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        // Frames skip both the disk and memory caches and are sized to the constructor's two int
        // arguments.
        GlideRequestBuilder sizedRequest = bitmapRequest.apply(((RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(strategy).useAnimationPool()).skipMemoryCache()).override(i, i2));
        this.listeners = new ArrayList();
        this.requestManager = manager;
        this.bitmapPool = pool;
        // Both message kinds are handled on the main looper, so frame swaps and clears happen on
        // the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper(), new MessageCallback());
        this.requestBuilder = sizedRequest;
        this.frameReader = frameDecoder;
        setFrameTransformation(transformation, bitmap);
    }

    public final void loadNextFrame() {
        FrameDecoder decoder = this.frameReader;
        if (!this.isStarted || this.isLoading) {
            return;
        }
        FrameTarget frameTarget = this.nextTarget;
        if (frameTarget != null) {
            this.nextTarget = null;
            onFrameReady(frameTarget);
            return;
        }
        this.isLoading = true;
        // The delay is read before advance(), so it belongs to the frame now shown; with a 100 ms
        // delay at uptime 5000, the next frame is due at 5100.
        long targetTime = decoder.getDelay() + SystemClock.uptimeMillis();
        decoder.advance();
        FrameTarget target = new FrameTarget(this.mainHandler, decoder.getFrameIndex(), targetTime);
        this.loadingTarget = target;
        // A random signature gives each request a fresh cache key, so no earlier result for the
        // same decoder is handed back.
        GlideRequestBuilder<Bitmap> request = this.requestBuilder.apply((RequestOptions) new RequestOptions().signature(new ObjectSignature(Math.random()))).load(decoder);
        request.into(target, null, request, TaskExecutors.DIRECT);
    }

    public final void onFrameReady(FrameTarget frameTarget) {
        this.isLoading = false;
        if (this.isDestroyed) {
            // A destroyed loader does not show the frame; its target is queued for clearing
            // instead.
            this.mainHandler.obtainMessage(2, frameTarget).sendToTarget();
            return;
        }
        if (!this.isStarted) {
            this.nextTarget = frameTarget;
            return;
        }
        // The current frame is replaced only when the new target holds a bitmap; a null resource
        // leaves the previous frame shown.
        if (frameTarget.resource != null) {
            Bitmap bitmap = this.currentFrame;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.currentFrame = null;
            }
            FrameTarget previousTarget = this.currentTarget;
            this.currentTarget = frameTarget;
            ArrayList arrayList = this.listeners;
            // Walks from last to first, so a listener that removes itself from the list during its
            // callback does not shift those not yet visited.
            for (int size = arrayList.size() - 1; -1 < size; size--) {
                ((FrameListener) arrayList.get(size)).onFrameAvailable();
            }
            if (previousTarget != null) {
                // The previous target is cleared only after the listeners have moved to the new
                // frame.
                this.mainHandler.obtainMessage(2, previousTarget).sendToTarget();
            }
        }
        // Runs even when the resource was null, so an empty frame does not stop the loop.
        loadNextFrame();
    }

    public final void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap bitmap) {
        LifecycleScopes.requireNonNull(transformation);
        this.frameTransformation = transformation;
        LifecycleScopes.requireNonNull(bitmap);
        this.currentFrame = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation, true));
        // The byte size and dimensions are computed from this one bitmap.
        this.byteSize = BitmapUtils.getByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public Transformation<Bitmap> frameTransformation;

    public interface FrameListener {
        void onFrameAvailable();
    }

    public final class MessageCallback implements Handler.Callback {
        public MessageCallback() {
        }

        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message message) {
            int what = message.what;
            FrameLoader frameLoader = FrameLoader.this;
            // Message 1 delivers a finished frame; message 2 clears a retired target and still
            // reports the message as unhandled.
            if (what == 1) {
                frameLoader.onFrameReady((FrameTarget) message.obj);
                return true;
            }
            if (what != 2) {
                return false;
            }
            frameLoader.requestManager.clear((FrameTarget) message.obj);
            return false;
        }
    }

    public static final class FrameTarget extends TargetBase {
        public Bitmap resource;

        @Override // unnamed.TargetBase
        public final void onResourceReady(Object obj) {
            this.resource = (Bitmap) obj;
            Handler handler = this.handler;
            // Delivery waits until the scheduled uptime, so a frame that decodes early is still
            // shown on time.
            handler.sendMessageAtTime(handler.obtainMessage(1, this), this.timestamp);
        }

        @Override // unnamed.TargetBase
        public final void onLoadCleared(Drawable drawable) {
            // A cleared load drops the bitmap, so a later onFrameReady for this target sees no
            // resource.
            this.resource = null;
        }

        public final Handler handler;
        public final int frameIndex;
        public final long timestamp;

        public FrameTarget(Handler handler, int i, long j) {
            super(0);
            this.handler = handler;
            this.frameIndex = i;
            this.timestamp = j;
        }
    }
}
