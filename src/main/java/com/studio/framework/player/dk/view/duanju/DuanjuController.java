/*
 * Turns touch gestures on a vertical short-video player into playback actions. A GestureDetector
 * built in initView receives events from onTouch and onTouchEvent and calls back into this class.
 * A horizontal drag previews a seek through the gesture components, and onTouchEvent applies it on
 * release. A full-screen vertical drag moves to the next or previous item via the TikTokListener,
 * a long press plays at double speed, a double tap toggles play and may show a pause ad, and a
 * single tap shows or hides the controls. Most gestures are ignored unless isPlayerActive reports
 * an active play state.
 */
package com.studio.framework.player.dk.view.duanju;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.studio.framework.player.dk.view.DoubleSpeedView;
import com.studio.framework.player.dk.view.PauseAdView;

import java.util.Iterator;
import java.util.Map;

import unnamed.TikTokListener;
import unnamed.LocaleHolder;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;
import xyz.doikki.videoplayer.controller.IGestureComponent;

import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * @desc： 竖版进度条拖动控制器
 */
public final class DuanjuController extends BaseVideoController implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, View.OnTouchListener {

    /**
     * Created in initView, so it is null until then; setTikTokListener forwards the listener to
     * it.
     */
    public DuanjuVideoInfoControlView videoInfoControlView;
    /**
     * 双击播放/暂停
     */
    public GestureDetector mGestureDetector;

    /**
     * Set by onDown so the first onScroll of a gesture picks the drag direction once; cleared
     * right after that choice.
     */
    public boolean needsDirectionCheck;
    /**
     * True when that first scroll step moved at least as far horizontally as vertically; later
     * scrolls then update the seek preview.
     */
    public boolean horizontalSeek;
    /**
     * Marks a vertical drag made in full screen; read and cleared when the finger lifts, and
     * cleared on cancel.
     */
    public boolean verticalSwipe;
    /**
     * Y of the down event, compared with the lift point to measure a vertical swipe.
     */
    public float downY;

    /**
     * Pending seek position in milliseconds, or -1 when none; onScroll sets it and onTouchEvent
     * seeks to it on ACTION_UP.
     */
    public int seekTarget = -1;
    /**
     * Copy of the last state passed to setPlayState, read by isPlayerActive.
     */
    public int playState;

    /**
     * Call this only after initView() has created videoInfoControlView; before that the field is null.
     */
    public void setTikTokListener(TikTokListener tikTokListener) {
        this.tikTokListener = tikTokListener;
        videoInfoControlView.setTikTokListener(tikTokListener);
    }

    public TikTokListener tikTokListener;

    public DuanjuController(Context context) {
        super(context);
    }

    public DuanjuController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DuanjuController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }

    /**
     * Indicator shown while the long-press speed boost is on.
     */
    public DoubleSpeedView doubleSpeedView;
    /**
     * Shown by onDoubleTap when a double tap pauses playback.
     */
    public PauseAdView pauseAdView;

    /**
     * 长按2倍速播放，松开恢复
     */
    public boolean speedBoosted;

    @Override
    public void initView() {
        super.initView();
        videoInfoControlView = new DuanjuVideoInfoControlView(getContext());
        doubleSpeedView = new DoubleSpeedView(getContext());
        pauseAdView = new PauseAdView(getContext());
        addControlComponent(videoInfoControlView, doubleSpeedView, pauseAdView);
        addControlComponent(new GestureView(getContext()));
        // Because this class also implements OnDoubleTapListener, GestureDetector uses it for the
        // double-tap callbacks too.
        mGestureDetector = new GestureDetector(getContext(), this);
        setOnTouchListener(this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Edge touches and touches while inactive are consumed but leave the previous gesture
        // state unchanged.
        if (!isPlayerActive() || PlayerUtils.isEdge(getContext(), e)) {
            return true;
        }
        needsDirectionCheck = true;
        horizontalSeek = false;
        verticalSwipe = false;
        downY = e.getY();
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (!speedBoosted) {
            return true;
        }
        speedBoosted = false;
        // Restores the normal speed set by onLongPress; without this the boost would persist.
        mControlWrapper.setSpeed(1.0f);
        if (doubleSpeedView != null) {
            doubleSpeedView.setVisibility(GONE);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent e2, float distanceX, float distanceY) {
        if (!isPlayerActive() || mIsLocked) {
            return true;
        }
        if (PlayerUtils.isEdge(getContext(), event)) {
            return true;
        }
        // dx is down minus current, so a rightward drag gives a negative dx and -dx seeks forward.
        float dx = event.getX() - e2.getX();
        float dy = event.getY() - e2.getY();
        if (this.needsDirectionCheck) {
            // distanceX and distanceY cover only the step since the previous scroll event, so the
            // direction rests on the first movement.
            this.horizontalSeek = Math.abs(distanceX) >= Math.abs(distanceY);
            boolean isFullScreen = mControlWrapper.isFullScreen();
            // A vertical gesture is only recorded when the mControlWrapper.isFullScreen() check holds; otherwise vertical
            // scrolls do nothing here.
            if (!this.horizontalSeek && isFullScreen) {
                this.verticalSwipe = true;
            }
            if (this.horizontalSeek) {
                // Gesture components are told a slide starts once, before the first position
                // update.
                Iterator it = mControlComponents.entrySet().iterator();
                while (it.hasNext()) {
                    IControlComponent throwableLike = (IControlComponent) ((Map.Entry) it.next()).getKey();
                    if (throwableLike instanceof IGestureComponent) {
                        ((IGestureComponent) throwableLike).onStartSlide();
                    }
                }
            }
            this.needsDirectionCheck = false;
        }
        if (this.horizontalSeek) {
            int width = getMeasuredWidth();
            int duration = (int) mControlWrapper.getDuration();
            int currentPosition = (int) mControlWrapper.getCurrentPosition();
            // a full-width swipe seeks by two minutes
            int newPosition = (int) (((-dx) / width) * 120000 + currentPosition);
            // Example: width 1080, a 540 px drag right from 30000 ms gives 540/1080*120000+30000 =
            // 90000 ms, then clamped to the duration and to at least 0.
            if (newPosition > duration) {
                newPosition = duration;
            }
            int target = Math.max(newPosition, 0);

            Map mControlComponents = this.mControlComponents;
            Iterator it = mControlComponents.entrySet().iterator();
            while (it.hasNext()) {
                IControlComponent throwableLike = (IControlComponent) ((Map.Entry) it.next()).getKey();
                if (throwableLike instanceof IGestureComponent) {
                    ((IGestureComponent) throwableLike).onPositionChange(target, currentPosition, duration);
                }
            }
            // Scrolling only previews; onTouchEvent performs the real seek on release.
            this.seekTarget = target;
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        // Skips when paused or already at 2x or faster, so a speed of 2x or more set elsewhere is
        // left unchanged.
        if (!mControlWrapper.isPlaying() || mControlWrapper.getSpeed() >= 2.0f) {
            return;
        }
        speedBoosted = true;
        mControlWrapper.setSpeed(2.0f);
        if (doubleSpeedView != null) {
            // Brought to front so the indicator draws above the other components.
            doubleSpeedView.bringToFront();
            doubleSpeedView.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean onFling(MotionEvent e, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // Taps in inactive states are ignored but still consumed.
        if (!isPlayerActive()) return true;
        if (!mControlWrapper.isShowing()) {
            mControlWrapper.show();
        } else {
            mControlWrapper.hide();
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (!mIsLocked && isPlayerActive() ) {
            // Read before togglePlay, since afterwards it would report the new state.
            boolean wasPlaying = mControlWrapper.isPlaying();
            mControlWrapper.togglePlay();
            // The pause ad is shown only when the tap paused playback and the ad is not already
            // visible, so repeated double taps do not show it again.
            if (wasPlaying && pauseAdView != null && pauseAdView.getVisibility() != VISIBLE) {
                pauseAdView.showPauseAd();
            }
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result decides whether the view goes on to call onTouchEvent for this
        // event.
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Returns false without a wrapper or in the error, idle, preparing, prepared, start-abort or
     * completed states, and true for any other state.
     */
    public boolean isPlayerActive() {
        if (mControlWrapper == null) {
            return false;
        }
        if (playState == VideoView.STATE_ERROR || playState == VideoView.STATE_IDLE) return false;
        if (playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_PREPARED || playState == VideoView.STATE_START_ABORT || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            return false;
        }
        return true;
    }
    @Override
    public void setPlayState(int playState) {
        // The base class still receives the state; the copy serves isPlayerActive.
        super.setPlayState(playState);
        this.playState = playState;
    }

    /**
     * Pairs with the onStartSlide calls in onScroll so gesture components can end their slide
     * display; called on lift and on cancel.
     */
    public void dispatchSeekEnd() {
        for (Map.Entry<IControlComponent, Boolean> mControlComponent : mControlComponents.entrySet()) {
            IControlComponent throwableLike = mControlComponent.getKey();
            if (throwableLike instanceof IGestureComponent) {
                ((IGestureComponent) throwableLike).onStopSlide();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        // Release and cancel handling runs only when the detector did not consume the event.
        if (!handled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    dispatchSeekEnd();
                    // A value of -1 means no horizontal drag set a target, so taps and vertical
                    // swipes do not seek.
                    if (seekTarget >= 0) {
                        mControlWrapper.seekTo(seekTarget);
                        seekTarget = -1;
                    }

                    if (verticalSwipe) {
                        verticalSwipe = false;
                        float currentY = event.getY();
                        // The lift must be at least the dpToPx value for 40 away from downY;
                        // shorter vertical drags change nothing.
                        if (Math.abs(currentY - downY) >= LocaleHolder.Companion.dpToPx(getContext(), 40.0f)) {
                            // A finger moving up (downY 800, lift 600) calls next; moving down
                            // calls last.
                            if (downY > currentY) {
                                if (tikTokListener != null) {
                                    tikTokListener.next();
                                }
                            } else {
                                if (tikTokListener != null) {
                                    tikTokListener.last();
                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Cancel drops the pending seek and swipe without acting on them.
                    dispatchSeekEnd();
                    seekTarget = -1;
                    verticalSwipe = false;
                    break;
            }
        }
        // The base class receives every event, whichever branch ran above.
        return super.onTouchEvent(event);
    }


}
