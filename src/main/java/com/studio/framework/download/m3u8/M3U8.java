package com.studio.framework.download.m3u8;

/**
 * A parsed m3u8 playlist of a download task (DownloadVideoTask.mM3U8). Members come with the
 * download code that fills it.
 */
public class M3U8 {
}
