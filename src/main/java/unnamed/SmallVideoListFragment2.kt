/*
 * Hosts a paged feed that mixes short videos and ad entries in one BaseBinderAdapter, with a
 * single VideoView shared by every page. playPosition takes a page index, tops up the list through
 * loadVideoData when near the end, and detaches the player from its old page. For a video item it
 * then calls playByMedia, which fetches details, resolves a play link and starts the player; for
 * an ad item it renders the ad into the page instead. Both loading paths run their network flows
 * on IO and switch back to lifecycleScope for adapter and player work. mAdapter, mVideoView and
 * mController are created in onViewCreated and must exist before the other members are used.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.ad.base.data.MetaAdEntity
import com.studio.framework.databinding.FragmentTiktokBinding
import com.studio.framework.player.dk.TikTokController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import xyz.doikki.videoplayer.player.VideoView

class SmallVideoListFragment2 : BaseBindingFragment<FragmentTiktokBinding>() {
    companion object {
        /**
         * Adds the current banner entity when feature YS is on and a banner is loaded. A pos at or
         * past the end appends: with 5 items, pos 5 or pos 9 both land at index 5, while pos 2
         * inserts there and shifts later items down.
         */
        fun insertAdEntity(pos: Int,smallVideoListFragment: SmallVideoListFragment2){
            if(FeatureFlags.isEnabled(FeatureFlags.Feature.YS)){
                when(val banner = AdManager.adBanner?.entity){
                    null -> { }
                    else -> {
                        Timber.i("获取到了banner ${banner.toString()}")
                        if(pos >= smallVideoListFragment.mAdapter.data.size){
                            smallVideoListFragment.mAdapter.addData(banner)
                        }else {
                            smallVideoListFragment.mAdapter.addData(
                                pos,
                                banner
                            )
                        }
                    }
                }

            }
        }

        fun playPosition(
            position: Int,
            videoListFragment: SmallVideoListFragment2
        ) {
            with (videoListFragment){
                Timber.d("滑动到了位置$position videos的总大小${mAdapter.data.size} , 正在加载${isLoading} , adapter 的可视化位置 ${mAdapter.recyclerView.childCount}")
                if(!isLoading){
                    // Prefetch trigger: with 10 items, any position above 7 starts a non-initial
                    // load. The isLoading check keeps repeated page changes from starting parallel
                    // loads.
                    if(position > mAdapter.data.size-3){
                        loadVideoData(false)
                    }
                }

                // Clamps to the last index, so position 12 with 10 items becomes 9.
                var safePosition = position
                if (safePosition > mAdapter.data.size - 1) {
                    safePosition = mAdapter.data.size - 1
                }
                // 释放并从原来的parent中移除
                playJob?.cancel()
                // The previous play job is cancelled just before this, then the shared player is
                // released and removed from its old container. A view can have only one parent,
                // and playByMedia adds it to the new page.
                mVideoView.release()
                (mVideoView.parent as? FrameLayout)?.apply {
                    removeView(mVideoView)
                }

                // This is null when the page's view is not laid out yet, and then nothing is
                // shown.
                val viewHolder = mAdapter.recyclerView.findViewHolderForAdapterPosition(safePosition)


                if (viewHolder is BaseViewHolder) {
                    val item = mAdapter.getItem(safePosition)
                    when(item){
                        is Video ->{
                            Timber.d("执行视频->${safePosition}$item" )
                            // When ads on small videos are configured, playback starts only from
                            // the reward ad's callback.
                            if(AppConfig.isShowAdOnSmallVideo){
                                when(val ad = AdManager.adRewardBanner){
                                    null -> { }
                                    else -> {
                                        ad.show(requireActivity(), { playByMedia(viewHolder, item, safePosition) }, AdType.NEW_REWORD)
                                    }
                                }

                            }else{
                                playByMedia(viewHolder,item, safePosition)
                            }
                        }
                        is MetaAdEntity -> {
                            Timber.d("执行脸书->${safePosition}$item" )
                            val adIndex = safePosition
                            // Ad pages also update currentPosition and render the ad into the
                            // page's container, while the player stays detached.
                            lifecycleScope.launch {
                                val videoHider = viewHolder.getView<ViewGroup>(com.metasteam.cn.R.id.container)
                                currentPosition = adIndex
                                item.onStart()
                                item.showDSpAd(videoHider, true)
                            }

                        }
                        else -> {
                            Timber.d("未知条目->$item")
                        }
                    }

                }
            }
        }
    }
    lateinit var mController: TikTokController
    lateinit var mAdapter: BaseBinderAdapter

    lateinit var mVideoView: VideoView
     /**
      * The pager index set after the first load, taken from AppConfig.currentPosition.
      */
     var lastIndex: Int = 0 // 上次选中的位置

    /**
     * True from the start of loadVideoData until an item arrives, the flow completes or a failure
     * is handled. playPosition reads it before prefetching.
     */
    var isLoading = false

    lateinit var mTikTokPlayListener: TiktokActionHandler
    /**
     * Counts failed loads retried so far; it resets on any delivered item and after giving up.
     */
    private var retryCount = 0
    private val maxRetry = 3

    lateinit var pageMediator: PageStatusLayout// 缺省页
    private var isFirstLoad: Boolean = false
    lateinit var playerCallBack: PlayerCallback

    private var currentVideo: Video? = null
    /**
     * Adapter index of the page now holding playback or an ad.
     */
    private var currentPosition: Int = 0 // 记录当前播放的位置

    /**
     * Filled once from AppConfig.nativeUnitShowIndex in onResume while the list is empty.
     */
    private val nativeAdIndexes = mutableListOf<Int>()

    /**
     * The coroutine of the latest playByMedia call; it is cancelled before each new play, so an
     * older link can't start the shared player.
     */
    private var playJob: Job? = null


    /**
     * catch, onEach and onCompletion all sit upstream of flowOn(Dispatchers.IO), so they run on
     * IO. That is why adapter and pager updates are relaunched in lifecycleScope, which uses the
     * main dispatcher.
     */
    fun loadVideoData(isInit: Boolean) {
        Timber.d("loadVideoData 执行一下")
        isLoading = true

        SmallVideoRepository.videoFlow()
            .catch { e ->
                Timber.e(e.toString())
                e.printStackTrace()
                isLoading = false
                // 失败后重新加载，超过重试上限则重置计数
                if (retryCount <= maxRetry) {
                    // Retries while the count is at most maxRetry. Counts 0 through 3 each trigger
                    // a retry, so a persistent failure is retried four times; after that the count
                    // resets and the adapter is only refreshed.
                    retryCount++
                    loadVideoData(isInit)
                } else {
                    retryCount = 0
                    lifecycleScope.launch {
                        Timber.d("加载失败 $isInit")
                        mAdapter.notifyDataSetChanged()
                    }


                }
            }.onEach{
                lifecycleScope.launch {

                    Timber.d("获取视频源  $it")
                    lifecycleScope.launch {
                        // Any delivered item clears the failure count and drops the load flag, so
                        // the next prefetch can start.
                        retryCount = 0
                        mAdapter.addData(it)
                        isLoading = false
                        if(isInit){
                            // On the initial load the pager jumps to the saved
                            // AppConfig.currentPosition; an exception here is only logged.
                            val videoPosition = AppConfig.currentPosition
                            try {
                                lastIndex  = videoPosition
                                binding.vp.currentItem=lastIndex
                                mAdapter.notifyDataSetChanged()
                                isFirstLoad = true
                            } catch (e: Exception) {
                                Timber.e(e.toString())
                            }
                        }else{
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                }

            }.onCompletion { isLoading = false }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)
    }


    /**
     * Attaches the shared player to the page at index, fetches full details for e, resolves its
     * first media to a play link and starts playback. Every inner launch uses this job's scope, so
     * cancelling playJob also stops pending link resolution.
     */
    fun playByMedia(viewHolder: BaseViewHolder, e: Video, index: Int) {
        Timber.d("执行播放 $index")

        playJob?.cancel()
        playJob = viewLifecycleOwner.lifecycleScope.launch {
            val videoHider =
                viewHolder.getView<FrameLayout>(com.metasteam.cn.R.id.container)

            Timber.d("进行视频包装$index 播放")
            mController.bindVideoInfo(e, viewLifecycleOwner)
            // Index 0 places the player beneath the container's other children in draw order.
            videoHider.addView(mVideoView, 0)


            currentPosition = index

            // Holds the last detail emitted by onEach below, and onCompletion reads it. Detail
            // handling therefore waits until the fetch flow ends, and a failed fetch leaves it
            // null so nothing plays.
            var fetchVideoDetail:Video ?=null
            Timber.d("获取视频详情  ${e.title}")
            AppConfig.getSource(e.source).fetchVideoDetail(e, null)
                .catch {
                    it.printStackTrace()
                    Timber.e(it.toString())

                }.flowOn(Dispatchers.IO)
                .onCompletion {
                    when(val detail = fetchVideoDetail){
                        null ->{

                        }else ->{
                            currentVideo = detail
                            val medias = detail.medias
                            if (medias != null) {
                                // Only the first media is used. A non-blank url goes straight to
                                // LinkPlay; otherwise the source's fetchMedia resolves it first.
                                if (medias.isNotEmpty() && !medias[0].url.isBlank()) {
                                    Timber.d("========2=======$currentPosition====== 获得解析")
                                    val playData = medias[0]
                                    launch {
                                        LinkPlay.getLink(playData).collect(object: FlowCollector<PlayLinkEntity>{
                                            override suspend fun emit(link: PlayLinkEntity) {
                                                // Each emitted link releases and restarts the
                                                // player, so when several links arrive the last one
                                                // plays.
                                                mVideoView.release()
                                                val headersMap = if (link.requestHeaders.isNullOrEmpty()) null else {
                                                    link.requestHeaders.toHeaderMap()
                                                }
                                                Timber.d("========2=======$currentPosition   请求地址 ${link.playUrl}  ====== 最后一次播放 ${headersMap.toString()}")
                                                mVideoView.setUrl(link.playUrl, headersMap)
                                                mVideoView.isMute = false
                                                mVideoView.start()
                                            }
                                        })

                                    }
                                } else if (medias.isNotEmpty()) {
                                    Timber.d("媒体源获取测试  ${e.title}")
                                    // This collect runs inside onCompletion on the IO context. The
                                    // inner launch moves the player calls back into this job's
                                    // main-dispatched scope.
                                    AppConfig.getSource(detail.source).fetchMedia(medias[0], null)
                                        .catch {
                                            it.printStackTrace()
                                            Timber.e(it.toString())

                                        }.flowOn(Dispatchers.IO)
                                        .collect {
                                            Timber.d("获取数据  ${it}")
                                            launch {
                                                LinkPlay.getLink(it).collect(object: FlowCollector<PlayLinkEntity>{
                                                    override suspend fun emit(link: PlayLinkEntity) {
                                                        Timber.d("通过解析获得${link.requestHeaders.toString()}  ${link.playUrl}")
                                                        mVideoView.release()
                                                        val headersMap = if (link.requestHeaders.isNullOrEmpty()) null else {
                                                            link.requestHeaders.toHeaderMap()
                                                        }
                                                        mVideoView.setUrl(link.playUrl, headersMap)
                                                        mVideoView.isMute = false
                                                        mVideoView.start()
                                                    }
                                                })

                                            }

                                        }
                                }
                            }
                        }
                    }


                }.onEach {
                    fetchVideoDetail = it
                    Timber.d("获取视频详情 $it")

                }
                .flowOn(Dispatchers.IO)
                .launchIn(this)


            // launchIn does not suspend, so the play is logged as soon as the fetch starts, before
            // any link is resolved.
            EventTracker.logPlaySmallVideo(e)
        }
    }
    /**
     * Releases and detaches the player, then reports viewing time as whole minutes plus one. For
     * example, 150000 ms since startTime gives 2 minutes and reports 3, and 59999 ms reports 1.
     */
    override fun onDestroyView() {
        mVideoView.release()
        (mVideoView.parent as? FrameLayout)?.apply {
            removeView(mVideoView)
        }
        val nowTime = TimeUtil.now()
        val playTimeMills = nowTime - startTime
        val playTimeMinute = playTimeMills / 60000
        Timber.d("执行埋点 $playTimeMills    ===   $playTimeMinute")
        reportPlayTime(22,playTimeMinute+1)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        if (isVisible){

           // An empty list means no data yet. The ad index list is seeded once, the initial load
           // starts, and resume is skipped because the player is not attached to any page.
           if(mAdapter.data.isEmpty()){
               if(nativeAdIndexes.isEmpty()){
                   nativeAdIndexes.addAll(AppConfig.nativeUnitShowIndex)
               }
               Timber.d("正在执行小视频获取  ${nativeAdIndexes.size}")
               lifecycleScope.launch {
                   loadVideoData(true)
               }
               return
           }
        }


        // Otherwise, including when the fragment is not visible, the paused player resumes.
        mVideoView.resume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps 4 pages on each side of the current one built and bound.
        binding.vp.setOffscreenPageLimit(4)

        var items = arrayListOf<Any>()
         mAdapter = BaseBinderAdapter(items)
        // Video and MetaAdEntity items go to separate binders; these are the two item types
        // playPosition acts on.
        mAdapter.addItemBinder(Video::class.java, VideoItemViewBinder(), null)
        mAdapter.addItemBinder(MetaAdEntity::class.java, AdItemViewBinder(), null)
        binding.vp.setAdapter(mAdapter)
        binding.vp.setOverScrollMode(View.OVER_SCROLL_NEVER)
        binding.vp.registerOnPageChangeCallback(PageChangeCallback(this))
        mTikTokPlayListener = TiktokActionHandler(this)


        playerCallBack = PlayerCallback(this)
        // One VideoView serves every page and is moved between containers instead of being
        // recreated. Looping is off, so a video stops at its end.
        mVideoView = VideoView(requireContext()).apply {
            addOnStateChangeListener(playerCallBack)
            setLooping(false)
            setPlayerFactory(SmallVideoPlayerFactory())
            setRenderViewFactory(SmallVideoRenderViewFactory())
        }


        mController = TikTokController(requireContext()).apply {
            // Without Meta auth access, both meta views keep their layout space but are hidden.
            if (!AppConfig.isMetaAuthAccess) {
                mTiktokVideoInfoControlView.metaAuthView.visibility = View.INVISIBLE
                mTiktokVideoInfoControlView.metaTagView.visibility = View.INVISIBLE
            }
            setTikTokListener(mTikTokPlayListener)
        }
        mVideoView.setVideoController(mController)
        // The status layout wraps the pager to show placeholder pages on the app's background
        // color, and PageScrollListener gets this fragment.
        val statusBuilder = PageStatusLayout.Builder(binding.vp).apply {
            backgroundColor = ColorHelper.getColor(requireContext(), com.metasteam.cn.R.color.background)
            listener = PageScrollListener(this@SmallVideoListFragment2)
        }
        pageMediator = PageStatusLayout(statusBuilder)

    }

}
