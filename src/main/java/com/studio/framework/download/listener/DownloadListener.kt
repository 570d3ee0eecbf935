package com.studio.framework.download.listener

import unnamed.DownloadVideoTask

/** Callbacks of a video download task, one per task state (DownloadTaskListener implements it). */
interface DownloadListener {
    fun onDownloadDefault(item: DownloadVideoTask)
    fun onDownloadError(item: DownloadVideoTask)
    fun onDownloadParseDone(item: DownloadVideoTask)
    fun onDownloadParseNext(item: DownloadVideoTask)
    fun onDownloadParsing(item: DownloadVideoTask)
    fun onDownloadPause(item: DownloadVideoTask)
    fun onDownloadPending(item: DownloadVideoTask)
    fun onDownloadPrepare(item: DownloadVideoTask)
    fun onDownloadProgress(item: DownloadVideoTask)
    fun onDownloadSpeed(item: DownloadVideoTask)
    fun onDownloadStart(item: DownloadVideoTask)
    fun onDownloadSuccess(item: DownloadVideoTask)
    fun onDownloadProgress(items: MutableList<DownloadVideoTask>)
}
