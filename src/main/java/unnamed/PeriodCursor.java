/*
 * Tracks where a playback session stands, using a window index, a window sequence number and, for
 * ad sessions only, the ad's period id. shouldReevaluate tells whether an incoming playback event
 * lies after that point. updateForTimeline remaps the window index when the timeline changes and
 * reports whether the session still exists. SessionManager provides the window and period objects
 * that the timeline lookups fill in.
 */
package unnamed;

public final class PeriodCursor {
    public final SessionManager timeline;
    public final String uid;
    public int windowIndex;
    /**
     * Window sequence number of the period passed to the constructor, or -1 when none was given.
     */
    public long startTimeUs;
    /**
     * Set only when the constructor's period is an ad; otherwise stays null.
     */
    public PeriodId mediaPeriodId;
    public boolean isFinished;
    public boolean isReady;

    /**
     * Without a recorded sequence number the answer is false. Without an event period, any change
     * of window index counts. A higher sequence number counts at once. For non-ad cursors,
     * anything else is false. Otherwise periods are compared by their positions in the event's
     * timeline.
     */
    public final boolean shouldReevaluate(PlaybackEvent playerInfo) {
        PeriodId periodId = playerInfo.periodId;
        if (this.startTimeUs == -1) {
            return false;
        } else if (periodId == null) {
            return this.windowIndex != playerInfo.windowIndex;
        } else {
            if (periodId.windowSequenceNumber > this.startTimeUs) {
                return true;
            }
            PeriodId currentPeriodId = this.mediaPeriodId;
            if (currentPeriodId == null) {
                return false;
            }
            MediaTimeline timeline = playerInfo.timeline;
            int periodIndex = timeline.getIndexOfPeriod(periodId.periodUid);
            int currentIndex = timeline.getIndexOfPeriod(currentPeriodId.periodUid);
            if (periodId.windowSequenceNumber < currentPeriodId.windowSequenceNumber || periodIndex < currentIndex) {
                return false;
            } else if (periodIndex > currentIndex) {
                return true;
            } else {
                // Same period. Example: with the cursor at ad group 1, ad 0, an ad event at group
                // 1, ad 2 is true. A content event is true when its nextAdGroupIndex is -1 or 2,
                // and false when it is 1.
                if (periodId.isAd()) {
                    int periodAdGroupIndex = periodId.adGroupIndex;
                    int cursorAdGroupIndex = currentPeriodId.adGroupIndex;
                    return periodAdGroupIndex > cursorAdGroupIndex || (periodAdGroupIndex == cursorAdGroupIndex && periodId.adIndexInGroup > currentPeriodId.adIndexInGroup);
                }
                int nextAdGroupIndex = periodId.nextAdGroupIndex;
                return nextAdGroupIndex == -1 || nextAdGroupIndex > currentPeriodId.adGroupIndex;
            }
        }
    }

    /**
     * Returns false and sets windowIndex to -1 when the window cannot be found in the new
     * timeline. It also returns false when an ad cursor's period uid is gone from the new
     * timeline.
     */
    public final boolean updateForTimeline(MediaTimeline oldTimeline, MediaTimeline newTimeline) {
        int index = this.windowIndex;
        if (index >= oldTimeline.getWindowCount()) {
            // An index past the old timeline is kept only if the new timeline has that many
            // windows.
            index = index >= newTimeline.getWindowCount() ? -1 : index;
        } else {
            // Map the window to the new timeline through the first of its periods that still exists.
            SessionManager myWindow = this.timeline;
            oldTimeline.getWindow(index, myWindow.window, 0L);
            int first = myWindow.window.firstPeriodIndex;
            int last = myWindow.window.lastPeriodIndex;
            int i = first;
            while(true) {
                if (i > last) {
                    index = -1;
                    break;
                }
                int periodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i));
                if (periodIndex != -1) {
                    // Example: if old periods 4 to 6 formed the window and period 4 is gone,
                    // period 5's new index is looked up and its window index becomes windowIndex.
                    index = newTimeline.getPeriod(periodIndex, myWindow.period, false).windowIndex;
                    break;
                }
                ++i;
            }
        }

        this.windowIndex = index;
        if (index == -1) {
            return false;
        }
        return mediaPeriodId == null ? true : newTimeline.getIndexOfPeriod(this.mediaPeriodId.periodUid) != -1;
    }

    public PeriodCursor(SessionManager timeline, String uid, int windowIndex, PeriodId mediaPeriodId) {
        this.timeline = timeline;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.startTimeUs = mediaPeriodId == null ? -1L : mediaPeriodId.windowSequenceNumber;
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            this.mediaPeriodId = mediaPeriodId;
        }
    }
}
