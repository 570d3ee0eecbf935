/*
 * A bottom sheet listing two download settings in a vertical list. One row shows whether
 * downloaded video is merged, read from the preference key download_video_is_merge with false as
 * default. The other row is on when the download directory mode is 0. onCreate builds both
 * SettingItem rows, each with its own change listener, and hands them to a SettingAdapter created
 * with a SettingChangeListener. It also puts the download_setting string into the popup title.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.DownloadDirSettingListener;
import unnamed.MergeSettingListener;
import unnamed.PreferenceHelper;
import unnamed.SettingAdapter;
import unnamed.SettingItem;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * @Description:设置弹窗
 */
public class DownloadSettingPopup extends BottomPopupView {

    @Override
    public int getImplLayoutId() {
        return R.layout.search_video_drawer;
    }

    @Override
    public int getMaxHeight() {
        // Height is capped at 0.6 of the screen height.
        return (int) (XPopupUtils.getScreenHeight(this.getContext()) * 0.6);
    }

    public String title;
    /**
     * Raw list. Rows are appended in onCreate and never cleared, so a second onCreate on the same
     * instance would append two more.
     */
    public ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public SettingAdapter adapter;

    public DownloadSettingPopup(Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
        title = getContext().getString(R.string.download_setting);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        SettingChangeListener listener = new SettingChangeListener();
        adapter = new SettingAdapter(listener);

        // The merge label joins two string resources, with the second in parentheses.
        String downloadMergeTitle = getContext().getString(R.string.download_is_merge) + "("+getContext().getString(R.string.merge_maybe_error)+")";
        AppSettings settings = AppSettings.INSTANCE;
        boolean downloadVideoIsMerge = PreferenceHelper.INSTANCE.getBooleanValue("download_video_is_merge", false);
        SettingItem downloadVideoIsMergeField = new SettingItem(downloadMergeTitle, 1, false, true, null, null, "", null, downloadVideoIsMerge, false, null, new MergeSettingListener(), null);
        items.add(downloadVideoIsMergeField);

        String downloadDirInfo = getContext().getString(R.string.download_dir_info);
        // The row's boolean is true only when getDownloadDirMode returns 0; any other mode gives
        // false.
        boolean isDefaultDir = settings.getDownloadDirMode()==0;
        SettingItem downloadDirInfoField = new SettingItem(downloadDirInfo, 1, false, true, null, null, "", null, isDefaultDir, false, null, new DownloadDirSettingListener(), null);
        items.add(downloadDirInfoField);

        // Both options must be in items before setList hands the list to the adapter.
        adapter.setList(items);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        // title was just loaded from a resource, so this check only skips an empty string.
        if (title != null && title.length() > 0) {
            TextView titleTv = (TextView) findViewById(R.id.popup_title);
            titleTv.setText(title);
        }
    }
}
