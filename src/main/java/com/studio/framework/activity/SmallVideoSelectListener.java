/*
 * Opens the movie detail screen for a video picked in the short-video popup, using the same fixed
 * type 5 and value 12 as search-result picks.
 */
package com.studio.framework.activity;

import kotlin.jvm.internal.Intrinsics;
import unnamed.EventListener3;
import unnamed.Video;

public final class SmallVideoSelectListener implements EventListener3 {
    public final SearchActivity activity;

    public SmallVideoSelectListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onEvent(Video video) {
        Integer type = 5;
        // A null video throws here, naming the parameter, so no screen is started.
        Intrinsics.checkNotNullParameter(video, "video");
        MovieDetailActivity.IntentLauncher.startWithDefaults(this.activity, video, type, 12);
    }
}
