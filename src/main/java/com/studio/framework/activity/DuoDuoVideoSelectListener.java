/*
 * Opens the movie detail screen for a video picked in the search-results popup, always passing
 * type 5 and the value 12.
 */
package com.studio.framework.activity;

import kotlin.jvm.internal.Intrinsics;
import unnamed.EventListener3;
import unnamed.Video;

public final class DuoDuoVideoSelectListener implements EventListener3 {
    public final SearchActivity activity;

    public DuoDuoVideoSelectListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onEvent(Video video) {
        Integer type = 5;
        // A null video throws here, naming the parameter, before any screen is started.
        Intrinsics.checkNotNullParameter(video, "video");
        MovieDetailActivity.IntentLauncher.startWithDefaults(this.activity, video, type, 12);
    }
}
