/*
 * Collector slot for a buffered flow. accept claims the slot only while it is free, takes the
 * replay index as the position and lowers the flow's minimum collector index to that index when it
 * is higher. drain frees the slot and passes the old position to the flow, returning the
 * continuations the flow gives back.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Slot that takes the flow's replay index as its pending position until it is drained.
 */
public final class PendingPositionCollector extends CollectorSlot<BufferedFlow<?>>
{
    /**
     * -1 marks a free slot; any value of 0 or more means taken, so accept returns false.
     */
    public long pendingPosition = -1;
    public Fill pendingSource;

    @Override
    public final boolean accept( BufferedFlow<?> flow )
    {
        if ( pendingPosition >= 0 )
        {
            return false;
        }
        final long position = ( (BufferedFlow<?>) flow ).replayIndex;
        final BufferedFlow<?> s = (BufferedFlow<?>)flow;
        if ( s.replayIndex < s.minCollectorIndex )
        {
            s.minCollectorIndex = s.replayIndex;
        }
        pendingPosition = position;
        return true;
    }

    @Override
    public final Continuation[] drain( BufferedFlow<?> flow )
    {
        final long pendingPosition1 = pendingPosition;
        pendingPosition = -1;
        pendingSource = null;
        return ( (BufferedFlow<?>) flow ).updateCollectorIndex( pendingPosition1 );
    }
}
