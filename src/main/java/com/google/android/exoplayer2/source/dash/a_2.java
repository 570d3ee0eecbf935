/*
 * Extends SegmentSource with two updates, g taking a new manifest and period index and h taking a
 * new track selection. The nested a_3 is a factory whose one method builds a c from the manifest,
 * period and set indices, selection, track type, time offset, event flag, formats, handler,
 * observer and identity.
 */
package com.google.android.exoplayer2.source.dash;

import java.util.ArrayList;

import unnamed.ErrorThrower;
import unnamed.PlayerIdentity;
import unnamed.SegmentSource;
import unnamed.SelectedTracks;
import unnamed.StreamManifest;
import unnamed.TransferObserver;
import unnamed.UrlExclusions;

public interface a_2 extends SegmentSource
{
    void g(final StreamManifest manifest, final int periodIndex);
    
    void h(final SelectedTracks selection);
    
    interface a_3
    {
        c a(final ErrorThrower errorThrower, final StreamManifest manifest, final UrlExclusions exclusions, final int periodIndex, final int[] setIndices, final SelectedTracks selection, final int trackType, final long timeOffsetMs, final boolean eventTrackEnabled, final ArrayList formats, final d.c emsgHandler, final TransferObserver transferObserver, final PlayerIdentity playerIdentity);
    }
}
