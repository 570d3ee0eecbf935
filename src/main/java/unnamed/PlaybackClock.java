/*
 * Reports position as a stored base plus the real time elapsed since the last start or rebase,
 * scaled by playback speed while running. stop, speed changes and setAccumulatedMs fold elapsed
 * time into the base and restart the timer, so a speed change applies only to time after it.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Adjustable position given by {@link #setAccumulatedMs} and extrapolated from {@link SystemClock#elapsedRealtime()} using
 * {@link PlaybackSpeed#speed} so it slows down/fast-forwards linearly.
 */
public final class PlaybackClock implements PositionClock
{
    public PlaybackSpeed playbackParameters = PlaybackSpeed.DEFAULT;
    public long accumulatedMs;
    public boolean running;
    public long startedAtMs;

    public final void start()
    {
        if ( !running )
        {
            startedAtMs = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    public final void stop()
    {
        if ( running )
        {
            // Freezing the current position before clearing running keeps the time already played.
            setAccumulatedMs( getPositionMs() );
            running = false;
        }
    }

    @Override
    public final void setPlaybackParameters( PlaybackSpeed playbackParameters )
    {
        if ( running )
        {
            // Rebasing before swapping parameters stops time played at the old speed from being
            // rescaled by the new one.
            setAccumulatedMs( getPositionMs() );
        }
        this.playbackParameters = playbackParameters;
    }

    @Override
    public final PlaybackSpeed getPlaybackParameters()
    {
        return this.playbackParameters;
    }

    @Override
    public final long getPositionMs()
    {
        long clockPositionMs = accumulatedMs;
        if ( running )
        {
            long sinceLastApplyPositionMs = SystemClock.elapsedRealtime() - startedAtMs;
            // Speed exactly 1 skips the multiply; otherwise elapsed time is scaled by timeScale,
            // so 1000 ms elapsed at timeScale 2 adds 2000.
            clockPositionMs += playbackParameters.speed == 1f ? sinceLastApplyPositionMs : sinceLastApplyPositionMs * playbackParameters.timeScale;
        }
        return clockPositionMs;
    }

    public final void setAccumulatedMs( long accumulatedMs )
    {
        this.accumulatedMs = accumulatedMs;
        if ( running )
        {
            // Restarting the timer while running stops time elapsed before this call from being
            // counted twice.
            startedAtMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final boolean isEnded() {
        throw null;
    }
}
