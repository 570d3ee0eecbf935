package com.studio.framework.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;

import java.util.List;

import unnamed.EventListener3;
import unnamed.MediaAdapter;
import unnamed.Video;
import unnamed.VideoGridBinderKt;

/**
 * The search screen's drawer of one card's results (search_video_drawer, SearchVideoDrawerBinding):
 * the title on top and the videos in a grid; a tapped video is handed to the listener and the
 * drawer closes.
 */
public class VideoSearchPopup extends DrawerPopupView {
    public final String title;
    public final List<Video> videos;
    public final EventListener3 listener;
    public RecyclerView recyclerView;
    public MediaAdapter adapter;

    public VideoSearchPopup(Context context, String title, List<Video> videos, EventListener3 listener) {
        super(context);
        this.title = title;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.search_video_drawer;
    }

    @Override
    public void onCreate() {
        ((TextView) findViewById(R.id.popup_title)).setText(title);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = VideoGridBinderKt.MediaAdapter(video -> {
            dismiss();
            listener.onEvent(video);
        });
        adapter.setList(videos);
        recyclerView.setAdapter(adapter);
    }
}
