/*
 * Implements OnSettingChangeListener with an onChange that ignores every SettingItem it receives.
 */
package com.studio.framework.widget;

import unnamed.OnSettingChangeListener;
import unnamed.SettingItem;

public final class SettingChangeListener implements OnSettingChangeListener {

    @Override
    public final void onChange(SettingItem item) {
    }
}
