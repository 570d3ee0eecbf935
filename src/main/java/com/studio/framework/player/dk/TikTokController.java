/*
 * Turns touches on the player into player actions. initView builds the info view, a GestureView
 * and a GestureDetector whose callbacks are this class. Those callbacks share gesture state in
 * fields: onDown resets it, the first onScroll of a drag decides between a horizontal seek and a
 * vertical swipe, and later onScroll calls send a clamped seek target to the gesture components.
 * When the detector leaves an up or cancel event unhandled, onTouchEvent either commits the seek
 * or turns a long enough vertical swipe into next or last on the TikTokListener. setPlayState
 * keeps a copy of the state that canHandleGesture checks before acting.
 */
package com.studio.framework.player.dk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.metasteam.ad.base.data.MetaAdEntity;
import com.studio.framework.player.dk.view.TiktokVideoInfoControlView;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.Video;
import unnamed.BindAdInfoBlock;
import unnamed.BindVideoInfoBlock;
import unnamed.TikTokListener;
import unnamed.LocaleHolder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;
import xyz.doikki.videoplayer.controller.IGestureComponent;

import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public final class TikTokController extends BaseVideoController implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, View.OnTouchListener {

    /**
     * Created in initView with this class as the listener; it stays null until then, and onTouch
     * and onTouchEvent throw if they run first.
     */
    public GestureDetector gestureDetector;
    /**
     * Y of the last accepted down event, compared on ACTION_UP with the up Y to measure a vertical
     * swipe.
     */
    public float downY;   // 用于判断是否滑动
    /**
     * Decided once per drag by the first onScroll, then kept for every later onScroll of that
     * drag.
     */
    public boolean horizontalSeek; // 用于判断是否水平方向seek
    /**
     * Set only when the first scroll is not horizontal and the player is full screen; cleared on
     * up or cancel.
     */
    public boolean verticalSwipe;
    /**
     * Last value passed to setPlayState; canHandleGesture reads it.
     */
    public int playState; //记录播放状态
    /**
     * True from onDown until the first onScroll, so the drag is classified exactly once.
     */
    public boolean gestureStarted; // 是否进入手势模式
    /**
     * Pending seek in the player's position units; -1 means none. onScroll sets it, and ACTION_UP
     * seeks to it and resets it.
     */
    public int seekTarget = -1;              // 横向拖动目标位置
    /**
     * May be null; each use checks for null first.
     */
    public TikTokListener tikTokListener;
    /**
     * Created and registered as a control component in initView.
     */
    public TiktokVideoInfoControlView videoInfoView;

    public TikTokController(Context context) {
        super(context);
    }

    public TikTokController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ends the slide on every IGestureComponent. Both release and cancel call this, so no slide
     * started in onScroll is left without onSlideEnd.
     */
    public final void resetGestures() {
            Set<Map.Entry<IControlComponent, Boolean>> entries = this.mControlComponents.entrySet();
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
                Map.Entry<IControlComponent, Boolean> entrie = (Map.Entry<IControlComponent, Boolean>) iterator.next();
                IControlComponent component = entrie.getKey();
                if (component instanceof IGestureComponent) {
                    ((IGestureComponent)component).onStopSlide();
                }
            }
    }

    /**
     * Call this only after initView() has run. Before that videoInfoView is null and this throws.
     * dataHolder is set on the view before the async bind is launched in its scope.
     */
    public final void bindAdInfo(MetaAdEntity ad, LifecycleOwner dataHolder) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        TiktokVideoInfoControlView infoView = this.videoInfoView;
        if (infoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTiktokVideoInfoControlView");
            // throwUninitializedPropertyAccessException always throws, so this throw is never
            // reached; it only ends the branch.
            throw null;
        } else {
            infoView.dataHolder = dataHolder;
            // launch returns at once, so this method returns before the bind block has run; the
            // block lives in dataHolder's lifecycleScope and is cancelled with that lifecycle.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dataHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BindAdInfoBlock(infoView, ad, null));
        }
    }

    /**
     * Same contract as bindAdInfo: initView() must have run first.
     */
    public final void bindVideoInfo(Video video, LifecycleOwner dataHolder) {
        Intrinsics.checkNotNullParameter(video, "video");
        TiktokVideoInfoControlView infoView = this.videoInfoView;
        if (infoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTiktokVideoInfoControlView");
            throw null;
        } else {
            infoView.dataHolder = dataHolder;
            // Unlike the ad path, the block also gets dataHolder itself.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dataHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BindVideoInfoBlock(infoView, video, dataHolder, null));
        }
    }

    @Override
    public final boolean showNetWarning() {
        // Always false, so this controller never asks the base class for its network warning.
        return false;
    }

    /**
     * Always returns true, because consuming the down is what keeps the detector getting the move
     * and up events. Gesture flags are reset only when gestures are allowed and PlayerUtils.isEdge does
     * not hold for the event.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        if (this.canHandleGesture()) {
            if (PlayerUtils.isEdge(this.getContext(), e)) {
                return true;
            }

            // Marks a new drag, so the next onScroll classifies it afresh.
            this.gestureStarted = true;
            this.horizontalSeek = false;
            this.verticalSwipe = false;
            this.downY = e.getY();
        }

        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Long press is not gated by canHandleGesture or the lock; it only needs a listener.
        TikTokListener tikTokListener = this.tikTokListener;
        if (tikTokListener != null) {
            tikTokListener.onRefresh();
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Intrinsics.checkNotNullParameter(e2, "e2");
            // The edge test uses e1, the down event of the drag, so a drag that starts at an edge
            // is ignored for its whole length.
            if (this.canHandleGesture() && !this.mIsLocked && !PlayerUtils.isEdge(this.getContext(), e1)) {
                // e1 stays the down event, so these deltas are the total movement since the finger
                // went down, not since the last callback.
                float deltaX = e1.getX() - e2.getX();  // delta = old - new (正值表示向左滑动)
                float deltaY = e1.getY() - e2.getY();

                // 首次触发滑动时，判断是进度拖动还是上下切换
                if (gestureStarted) {
                    // Uses the per-callback distances of the first scroll only; equal values count
                    // as horizontal.
                    horizontalSeek = Math.abs(distanceX) >= Math.abs(distanceY); // 横向拖动
                    // A drag that is not horizontal becomes a swipe only when mControlWrapper.isFullScreen() holds;
                    // otherwise it does nothing.
                    if (!horizontalSeek && mControlWrapper.isFullScreen()) {
                        verticalSwipe = true;
                    }
                    // onStartSlide goes only to seek drags, and resetGestures later sends the
                    // matching onStopSlide.
                    if (horizontalSeek) {
                        Set<Map.Entry<IControlComponent, Boolean>> entries = this.mControlComponents.entrySet();
                        Iterator iterator = entries.iterator();

                        while (iterator.hasNext()) {
                            Map.Entry<IControlComponent, Boolean> entrie = (Map.Entry<IControlComponent, Boolean>) iterator.next();
                            IControlComponent component = entrie.getKey();
                            if (component instanceof IGestureComponent) {
                                ((IGestureComponent) component).onStartSlide();
                            }
                        }
                    }

                    gestureStarted = false;
                }

                if (horizontalSeek) {
                    int width = getMeasuredWidth();
                    int maxDuration = (int) mControlWrapper.getDuration();
                    // Read again on every callback, so the target is measured from the current
                    // position, not from where the drag began.
                    int currentPos = (int) mControlWrapper.getCurrentPosition();

                    // One full view width of drag moves the target by 120000. Example: width 1080,
                    // finger 540 px to the right: deltaX is -540, so -540/1080 is 0.5, times
                    // 120000 gives 60000, plus currentPos 30000 gives 90000. The two checks below
                    // then clamp it into 0..maxDuration.
                    int target = (int) (-deltaX / width * 120000 + currentPos);
                    if (target > maxDuration) target = maxDuration;
                    if (target < 0) target = 0;

                    Set<Map.Entry<IControlComponent, Boolean>> entries = mControlComponents.entrySet();
                    for (Map.Entry<IControlComponent, Boolean> entrie : entries) {
                        IControlComponent component = entrie.getKey();
                        if (component instanceof IGestureComponent) {
                            ((IGestureComponent) component).onPositionChange(target, currentPos, maxDuration);
                        }
                    }
                    // Only stored here; the seek happens on ACTION_UP.
                    seekTarget = target;
                }
            }

        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Ignored while the controller is locked or gestures are not allowed.
        if (!this.mIsLocked && this.canHandleGesture()) {
            this.mControlWrapper.togglePlay();
        }

        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // These callbacks return false, so they do not consume the event.
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The lock is not checked here, so a tap still shows or hides the controls when locked.
        if (this.canHandleGesture()) {
            if (this.mControlWrapper.isShowing()) {
                this.mControlWrapper.hide();
            } else {
                this.mControlWrapper.show();
            }
        }

        return true;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        return false;
    }

    /**
     * initView() installs this as the view's touch listener. A true result stops the framework from
     * calling onTouchEvent for that event.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        GestureDetector detector = this.gestureDetector;
        if (detector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGestureDetector");
            throw null;
        } else {
            return detector.onTouchEvent(event);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        GestureDetector detector = this.gestureDetector;
        if (detector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGestureDetector");
            throw null;
        } else {
            // Up and cancel run here only when the detector does not consume the event.
            if (!detector.onTouchEvent(event)) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Ends any slide before the seek below, so gesture components never stay
                        // in a slide.
                        resetGestures();

                        if (seekTarget >= 0) {
                            mControlWrapper.seekTo(seekTarget);
                            seekTarget = -1;
                        }

                        if (verticalSwipe) {
                            verticalSwipe = false;
                            float upY = event.getY();
                            Locale locale = LocaleHolder.locale;
                            Context context = this.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            // 上下滑动超过 40dp 时切换上一个/下一个
                            if (Math.abs(upY - this.downY) >= LocaleHolder.Companion.dpToPx(context, 40.0F)) {
                                if (this.downY > upY) {
                                    TikTokListener listener = this.tikTokListener;
                                    if (listener != null) {
                                        listener.next();
                                    }
                                } else {
                                    TikTokListener listener = this.tikTokListener;
                                    if (listener != null) {
                                        listener.last();
                                    }
                                }
                            }
                        }
                        break;
                    // A cancelled drag drops the pending seek and swipe without acting on them.
                    case MotionEvent.ACTION_CANCEL:
                        resetGestures();
                        seekTarget = -1;
                        verticalSwipe = false;
                        break;
                    default:
                        break;
                }
            }

            // The base class gets every event, whether or not this method handled it.
            return super.onTouchEvent(event);
        }
    }

    /**
     * Gestures need a non-null mControlWrapper and a playState other than -1, 0, 1, 2, 5 or 8.
     */
    public final boolean canHandleGesture() {
        return this.mControlWrapper != null && this.playState != VideoView.STATE_ERROR && this.playState != VideoView.STATE_IDLE && this.playState != VideoView.STATE_PREPARING && this.playState != VideoView.STATE_PREPARED && this.playState != VideoView.STATE_START_ABORT && this.playState != VideoView.STATE_PLAYBACK_COMPLETED;
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        // Keeps the copy after the base class has handled the new state.
        this.playState = playState;
    }

    @Override
    public int getLayoutId() {
        // No layout resource; initView builds the child views in code.
        return 0;
    }

    /**
     * Call this only after initView() has run. The listener is also passed to the info view.
     */
    public final void setTikTokListener(TikTokListener listener) {
        this.tikTokListener = listener;
        TiktokVideoInfoControlView infoView = this.videoInfoView;
        if (infoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTiktokVideoInfoControlView");
            throw null;
        } else {
            infoView.setTikTokListener(listener);
        }
    }

    @Override
    public final void initView() {
        // Runs first so that the base setup is done before components are added.
        super.initView();
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.videoInfoView = new TiktokVideoInfoControlView(context);
        this.addControlComponent(this.videoInfoView);
        IControlComponent[] components = new IControlComponent[]{(IControlComponent)(new GestureView(this.getContext()))};
        this.addControlComponent(components);
        // Passing this also makes it the double-tap listener, because GestureDetector uses a
        // listener that implements OnDoubleTapListener for double taps.
        this.gestureDetector = new GestureDetector(this.getContext(), this);
        // From here on touches reach onTouch, and onTouchEvent gets the events that onTouch leaves
        // unconsumed.
        this.setOnTouchListener(this);
    }
}
