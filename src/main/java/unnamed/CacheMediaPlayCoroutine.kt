/*
 * Starts playback of one episode for MovieDetailFragment: it marks the index as pending, resets
 * the player UI, requests the media flow and turns each received MediaItem plus its backups into a
 * deduplicated resolution list ending in an ad-jump entry. pendingTitle is shared state, and every
 * asynchronous step compares it with the index to drop work once another episode was chosen. The
 * request flow is kept in playJob; on error it moves to the next player source or shows the
 * change-node dialog. Each resolution list runs through a second flow, kept in resolutionJob, that
 * plays the first entry and reports all checked entries when it completes.
 */
package unnamed

import android.view.View
import com.metasteam.cn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import timber.log.Timber

private suspend fun MovieDetailFragment.cacheMediaPlay(
    index: Int,
    refresh: Boolean,
    mediaItem: MediaItem
) {
    // pendingTitle holds the index as a string; later callbacks compare index.toString() against
    // it, so a newer call with another index makes this call's results stale.
    pendingTitle = index.toString()
    playIndex = index
    mSeriesAdapter.updatePlayIndex(index)
    stopPlayback()
    loadVideoDetail()
    // 显示加载中
    showMediaSourceLoading()
    // 隐藏Web播放器
    mPlayController.webPlayView?.visibility = View.GONE
    // 提示资源加载中
    binding.playTips.text =AppContextHolder.context.getString(R.string.media_loading)

    // 非当前剧集或强制刷新，清空播放器状态
    if (index != mSeriesAdapter.selectedIndex || refresh) {
        // 剧集资源类型，判断资源数量（设置过Url需要先清空数据源）
        if (hasEpisodes()) {
            // With episodes, sources are cleared only if the node adapter already holds items;
            // without episodes they are always cleared.
            if (mVNodeAdapter.items.size > 0) {
                clearPlayerSources() // 清空播放源数据
            }
        } else {
            clearPlayerSources() // 清空播放源数据
        }
        Timber.d("<FLOW_TRACE> 清空播放器状态, index=$index")
        // Reset so the first valid share link of the new media is recorded below; reloading the
        // same episode without refresh keeps the old link.
        shareUrl = null
        binding.more.visibility = View.GONE
    }

    Timber.d("<FLOW_TRACE> [参数] playUrl=${mediaItem}, index=$index, refresh=$refresh")
    // 请求播放地址流
    val mediaFlow = requestMedia(source, mediaItem, RequestParams(pageSize = 10))
    // Acts only while this index is still pending; it refreshes to the next player source while
    // selectedIndex + 1 is below the source count, e.g. selected 1 of 3, otherwise it shows the
    // change-node dialog and a network error toast.
    val channel = mediaFlow.catch {
        it.printStackTrace()
        Timber.e(it, "<FLOW_TRACE> 播放异常: $it, isFormIndex=$index")
        if (index.toString() == pendingTitle) {
            setSwitchingSource(false)

            // 获取下一节点资源
            lifecycleScope.launch {
                if (mPlayerSourceAdapter.selectedIndex + 1 < mPlayerSourceAdapter.items.size) {
                    // 当前剧集播放异常，自动切换到下一个播放源
                    refreshPlayerUrls()
                } else {
                    // 下个节点不存在，提示切换节点
                    lifecycleScope.launch { unnamed.RefreshPlayStateTask(this@cacheMediaPlay) }
                    dismissMediaSourceLoading()
                    showChangeNodeDialog()
                    AppUtils.showStyledToastResource(R.string.net_error)
                }
            }
        }
    }
    val catchJob = channel.onEach { mediaItem ->
        Timber.d("<FLOW_TRACE> [流接收完成] 收到播放地址: ${mediaItem.toString()}, 代码位置: MovieDetailFragment.fetchMedia().onEach()")
        val sources = arrayListOf(mediaItem)
        // 增加备用列表地址
        mediaItem.backup?.let { sources.addAll(it) }

        Timber.d("<FLOW_TRACE> [播放源资源] ${sources.toString()}, 代码位置: MovieDetailFragment.fetchMedia().onEach() 第3040行")
        lifecycleScope.launch {
            // Results for an index that is no longer pending are discarded.
            if (index.toString() != pendingTitle) {
                // 已经切换了剧集，但这个剧集播完了，来收拾残局.
                Timber.e("<FLOW_TRACE> 已经切换了剧集，但这个剧集播完了 当前编号: ${index} 调度编号: $pendingTitle, 代码位置: MovieDetailFragment.fetchMedia().onEach() 第3046行")
                return@launch
            }

            val resolutions: MutableList<MediaItem> = mutableListOf()
            binding.lyResolution.visibility =
                if (resolutions.size > 1) View.VISIBLE else View.GONE
            resetResolution()

            mediaItem.let {
                if (sources.isEmpty()) {
                    Timber.d("<FLOW_TRACE> 影片资源无法播放，请切换节点, 代码位置: MovieDetailFragment.fetchMedia().onEach() 第3181行")
                    // 正在播放的剧集与调度的编号一致
                    showChangeNodeDialog()
                } else {
                    // 影片可用播放源
                    val sourceIds = ArrayList<String>()
                    for (item in sources) {
                        // Duplicate ids are left out of resolutions, but the share-link check
                        // below still runs for every item.
                        if (sourceIds.contains(item.id)) {
                            // 过滤排重清晰度
                            Timber.w("<FLOW_TRACE> 过滤重复播放ID: ${mediaItem}, 代码位置: MovieDetailFragment.fetchMedia().onEach() 第3071行")
                        } else {
                            // 播放ID列表记录
                            sourceIds.add(item.id)
                            // 增加可用清晰度选择
                            resolutions.add(item)
                        }
                        // 记录分享链接
                        var shareLink: String? = null
                        val sourceId = source.id
                        // 仅已完成的线路且存在永久ID时记录分享
                        if (item.state >= 3 && !item.permId.isNullOrEmpty()) {
                            if (item.header.isNullOrEmpty()
                                && item.url.isNotEmpty()
                                && !IdParser.isBluray(item.url)  //线路为蓝光原盘，不记录分享
                                && !item.url.contains("127.0.")
                                && !item.url.startsWith("ftp")
                                && !item.url.startsWith("xg")  //线路为路径播放，直通车不处理
                            ) {
                                val hostRoot = HostUtils.hostRoot
                                // bound is the text after the last slash of hostRoot, or all of it
                                // when there is no slash; e.g. bound "abc", sourceId 12 and permId
                                // "p9" give "abc-12@p9" before compression.
                                val bound = hostRoot.substring(hostRoot.lastIndexOf("/") + 1)
                                val newUrl = String.format("%s-%d@%s", bound, sourceId, item.permId)
                                shareLink = GzipUtils.compress(newUrl)
                            }
                        }
                        // Only the first non-null link is kept, so the primary item wins over its
                        // backups.
                        if (shareLink != null) {
                            // 只保留第一个有效分享链接
                            if (shareUrl.isNullOrBlank()) {
                                Timber.d("<FLOW_TRACE> 记录分享链接")
                                shareUrl = shareLink
                            } else {
                                Timber.d("<FLOW_TRACE> 分享链接已存在")
                            }
                        }
                    }

                    // A copy with id "-1" and an empty url is appended as the ad-jump node; e.g.
                    // ids [a, b] become [a, b, -1], and an empty list becomes just [-1].
                    try {
                        // 增加广告跳转节点
                        if (resolutions.isEmpty()) {
                            resolutions.add(
                                mediaItem.copy(
                                    id = "-1",
                                    url = ""
                                )
                            )
                        } else if (resolutions.last().id != "-1") {
                            resolutions.add(
                                resolutions.size,
                                mediaItem.copy(
                                    id = "-1",
                                    url = ""
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "<FLOW_TRACE> 广告跳转异常: ${e.message}, 代码位置: MovieDetailFragment.fetchMedia().onEach() 第3153行")
                    }

                    Timber.d("<FLOW_TRACE> 可用清晰度: ${resolutions.size}个, 代码位置: MovieDetailFragment.fetchMedia().onEach() 第3169行")

                    showPlayerTips()

                    // 逐个检测可用清晰度
                    var hasPlayed = false
                    val checkedResolutions = ArrayList<MediaItem>()
                    // The check flow runs in a new IO scope rather than lifecycleScope.
                    val scope = CoroutineScope(Dispatchers.IO)
                    resolutionJob = resolutions.asFlow()
                        .buffer(10)
                        .transform { resolution ->
                            checkedResolutions.add(resolution)
                            emit(resolution)
                        }
                        .onEach { resolution ->
                            if (!hasPlayed) {
                                hasPlayed = true
                                // Only the first resolution to arrive is played; hasPlayed blocks
                                // the rest.
                                playResolution(resolution)
                            }
                        }
                        .onCompletion {
                            // Receives every entry collected so far and whether one was played.
                            onResolutionsChecked(checkedResolutions, hasPlayed)
                        }
                        .launchIn(scope)
                }
            }
            setSwitchingSource(false)
        }
    }
    // flowOn moves the request, catch and onEach steps to IO, so their UI work goes through
    // lifecycleScope.launch; collection ends with the lifecycle.
    playJob = catchJob.flowOn(Dispatchers.IO).launchIn(lifecycleScope)
}
