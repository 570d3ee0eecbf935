/*
 * Reacts to an option chosen in the daily sign-in popup by starting the sign-in screen from
 * MainActivity, with true as its flag.
 */
package com.studio.framework.activity;

import unnamed.OptionListener;

public final class TodaySignListener implements OptionListener {
    public final MainActivity activity;

    public TodaySignListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onOptionSelected(int value) {
        MainActivity mainActivity = this.activity;
        CommonFragmentActivity.IntentLauncher.startSignIn(mainActivity, true);
    }
}
