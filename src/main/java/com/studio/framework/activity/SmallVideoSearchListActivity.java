package com.studio.framework.activity;

import unnamed.BaseActivity;

/**
 * The short-video search results screen (ListenerAdapter kind 3, MultiCallbackDispatcher kind 4): keyword is the
 * query shown, search loads its results (refresh false: the next page), reload loads them again. The full screen
 * is a copy of another version (com/obvador/baseapp/activity/YGSearchListActivity.kt), outside the build.
 */
public abstract class SmallVideoSearchListActivity extends BaseActivity {
    /** Marker constant the dispatchers read. */
    public static final int DEFAULT_INDEX = 0;

    public String keyword;

    public abstract void search(String keyword, boolean refresh);

    public abstract void reload();
}
