/*
 * Shows a vertical pager of short videos and ad pages, with one shared VideoView moved into
 * whichever page is selected. onViewCreated must run first, since it sets the adapter, player,
 * controller and status layout that every other method reads. On resume with an empty list it
 * waits briefly, inserts an ad at the top and starts the first fetch, whose first video starts
 * playback at page 0. Each page change goes through playAtPosition, which may fetch more, releases
 * and detaches the player, then either shows a reward ad or calls playByMedia to load details and
 * resolve a url.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.ad.base.data.MetaAdEntity
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentTiktokBinding
import com.studio.framework.player.dk.TikTokController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.TextureRenderViewFactory

class SmallVideoFragment : BasePlayerFragment<FragmentTiktokBinding>() {
    lateinit var mController: TikTokController
    lateinit var mAdapter: MediaAdapter
    lateinit var mVideoView: VideoView
    /**
     * Counts videos added while the c flag is true; it is not reset here, so only the first such
     * video triggers the start at page 0.
     */
    var mCurrentIndex = 0
    /**
     * Set true while a fetch runs so playAtPosition does not start overlapping fetches; cleared on
     * failure and on completion.
     */
    var mIsLoading = false
    lateinit var mTikTokPlayListener: TikTokPlayListener
    /**
     * The check uses <=, so with mMaxRetry at 3 the counts 0 to 3 each retry, giving four retries
     * before the count resets to 0 and the fetch gives up.
     */
    var mRetryCount = 0
    lateinit var mPageHelper: StatusLayoutManager
    var mIsFirstLoad = false
    lateinit var playerCallBack: PlayerCallback
    var mCurrentEntity: Video? = null
    /**
     * Holds the adapter position last targeted, whether it was a video or an ad page.
     */
    var mPlayingPosition = 0
    val mMaxRetry = 3
    /**
     * Filled from the configured native ad indexes only when empty, so repeated resumes do not
     * append duplicates.
     */
    val mPendingAds = ArrayList<Any>()

    /**
     * The c flag marks the initial load; every call requests page 1 and appends each emitted video
     * to the adapter.
     */
    fun getVideoData(c: Boolean) {
        mIsLoading = true
        VideoRepository.fetchVideos(1)
            .catch { e ->
                e.printStackTrace()
                // Cleared before retrying; the recursive call sets it true again at once.
                mIsLoading = false
                // Retry a few times before giving up
                if (mRetryCount <= mMaxRetry) {
                    mRetryCount++
                    getVideoData(c)
                } else {
                    mRetryCount = 0
                    // Once retries run out, the empty layout appears only if nothing is listed, so
                    // a failed later fetch keeps the loaded videos on screen.
                    lifecycleScope.launch {
                        if (mAdapter.data.isEmpty()) {
                            mPageHelper.showEmptyLayout()
                        }
                    }
                }
            }
            .onEach { video ->
                lifecycleScope.launch {
                    // The catch, onEach and onCompletion steps sit upstream of flowOn and so run
                    // on the IO dispatcher; adapter changes are relaunched into lifecycleScope to
                    // run on the main thread.
                    lifecycleScope.launch {
                        mAdapter.addData(video)
                        // The first video of a first load starts playing at page 0
                        // (DuanjuListFragment$updateCanPlayVideoData$1, StartVideoPlayCoroutine).
                        if (c && ++mCurrentIndex == 1) {
                            (StartVideoPlayCoroutine(this@SmallVideoFragment, 0, null) as suspend CoroutineScope.() -> Unit)(this)
                        }
                    }
                }
            }
            .onCompletion { mIsLoading = false }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)
    }

    fun playByMedia(holder: BaseViewHolder, e: Video, i: Int) {
        lifecycleScope.launch {
            // The shared player is inserted at child index 0 of the page container, so it is drawn
            // beneath that container's other children.
            val view = holder.getView<FrameLayout>(R.id.container)
            mController.bindVideoInfo(e, viewLifecycleOwner)
            view.addView(mVideoView, 0)
            mPlayingPosition = i
            var detail: Video? = null
            (
                AppConfig.getSource(e.source).loadDetail(e, null)
                    .catch { it.printStackTrace() }
            ).filterNotNull()
                .onCompletion {
                    // detail holds the last non-null item from the detail flow; if the flow failed
                    // (errors are only printed) or emitted nothing, it stays null and nothing
                    // plays.
                    val video = detail
                    if (video != null) {
                        mCurrentEntity = video
                        val medias = video.medias
                        if (medias != null) {
                            // A first media with a url plays directly; one with a blank url is
                            // resolved through parseMedia first; an empty media list plays
                            // nothing.
                            if (medias.isNotEmpty() && !medias[0].url.isBlank()) {
                                val media = medias[0]
                                lifecycleScope.launch {
                                    mVideoView.setUrl(media.url)
                                    mVideoView.start()
                                }
                            } else if (medias.isNotEmpty()) {
                                // The first media has no playable url yet, resolve it from the source
                                (
                                    AppConfig.getSource(video.source).parseMedia(medias[0], null)
                                        .catch { it.printStackTrace() }
                                ).filterNotNull().collect { media ->
                                    lifecycleScope.launch {
                                        mVideoView.setUrl(media.url)
                                        mVideoView.start()
                                    }
                                }
                            }
                        }
                    }
                }
                .onEach { detail = it }
                .flowOn(Dispatchers.IO)
                .launchIn(lifecycleScope)
            // Logged right after the detail load is launched, so it is recorded even when no
            // playable url is found.
            EventTracker.logPlaySmallVideo(e)
        }
    }

    override fun onDestroyView() {
        mVideoView.release()
        (mVideoView.parent as? FrameLayout)?.removeView(mVideoView)
        // Whole minutes by integer division, plus one when reported: 150000 ms gives 2 and reports
        // 3, and under a minute reports 1.
        val l = (TimeUtil.now() - startTime) / (1000 * 60)
        BasePlayerFragment.reportPlayTime(22, l + 1)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // With an empty list the first load runs after a half-second delay and the method returns
        // without resuming the player.
        if (isVisible && mAdapter.data.isEmpty()) {
            if (mPendingAds.isEmpty()) {
                mPendingAds.addAll(AppConfig.getNativeUnitShowIndex())
            }
            lifecycleScope.launch {
                delay(500)
                insertAdEntity(0, this@SmallVideoFragment)
                getVideoData(true)
            }
            return
        }
        mVideoView.resume()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Keeps up to four pages on each side bound, so findViewHolderForAdapterPosition can find
        // holders for nearby pages.
        binding.vp.offscreenPageLimit = 4
        mAdapter = MediaAdapter(arrayListOf())
        // Video and MetaAdEntity items each get their own binder, so one list mixes videos and
        // ads.
        mAdapter.addItemBinder(Video::class.java, VideoItemBinder(), null)
        mAdapter.addItemBinder(MetaAdEntity::class.java, AdItemBinder(), null)
        binding.vp.adapter = mAdapter
        binding.vp.setOverScrollMode(View.OVER_SCROLL_NEVER)
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                playAtPosition(position, this@SmallVideoFragment)
            }
        })
        mTikTokPlayListener = TikTokPlayListener(this)
        playerCallBack = PlayerCallback(this)
        // One VideoView is built here and reused for every page; playAtPosition moves it between
        // containers instead of creating new players.
        mVideoView = VideoView(requireContext())
        mVideoView.addOnStateChangeListener(playerCallBack)
        mVideoView.setLooping(false)
        mVideoView.setPlayerFactory(PlayerImplFactory())
        mVideoView.setRenderViewFactory(TextureRenderViewFactory.create())
        mController = TikTokController(requireContext())
        mController.setTikTokListener(mTikTokPlayListener)
        mVideoView.setVideoController(mController)
        mPageHelper = StatusLayoutManager(StatusLayoutManager.Builder(binding.vp).apply {
            backgroundColor = ThemeColors.Impl.getColor(requireContext(), R.color.colorPrimary)
            onRetryClickListener = RetryListener {
            }
        })
    }

    companion object {
        const val TAG_UNUSED = 0

        /**
         * Does nothing unless the feature flag is on and an ad entity is available; an index at or
         * past the end appends, so index 0 on an empty list appends instead of inserting.
         */
        @JvmStatic
        fun insertAdEntity(index: Int, fragment: SmallVideoFragment) {
            if (FeatureFlags.isEnabled(FeatureFlags.Feature.YS)) {
                val entity = AdManager2.current()?.getVideoEntity()
                if (entity != null) {
                    if (index >= fragment.mAdapter.data.size) {
                        fragment.mAdapter.addData(entity)
                    } else {
                        fragment.mAdapter.addData(index, entity)
                    }
                }
            }
        }

        /**
         * Prefetches when the position is within the last two pages: with 10 items, positions 8
         * and 9 start a fetch if none is running.
         */
        @JvmStatic
        fun playAtPosition(position: Int, fragment: SmallVideoFragment) {
            // Load more when close to the end of the list
            if (!fragment.mIsLoading && position > fragment.mAdapter.data.size - 3) {
                fragment.getVideoData(false)
            }
            var target = position
            // Clamps the target to the last index when the pager reports a position beyond the
            // current data.
            if (position > fragment.mAdapter.data.size - 1) {
                target = fragment.mAdapter.data.size - 1
            }
            // The player is released and detached before the new page is checked, so the previous
            // page stops even when the new one is an ad or has no bound holder.
            fragment.mVideoView.release()
            (fragment.mVideoView.parent as? FrameLayout)?.removeView(fragment.mVideoView)
            val holder = fragment.mAdapter.recyclerView
                .findViewHolderForAdapterPosition(target) as? BaseViewHolder
            // If the target page has no bound holder yet, nothing plays for this selection.
            if (holder != null) {
                when (val item = fragment.mAdapter.getItem(target)) {
                    is Video -> {
                        if (AppConfig.isShowAdOnSmallVideo()) {
                            AdManager2.current()?.show(
                                fragment.requireActivity(),
                                RewardPlayListener(fragment, holder, item, target),
                                AdType2.NEW_REWORD
                            )
                        } else {
                            fragment.playByMedia(holder, item, target)
                        }
                    }
                    is MetaAdEntity -> {
                        // Ad pages only record the position and start no playback.
                        fragment.lifecycleScope.launch {
                            fragment.mPlayingPosition = target
                        }
                    }
                }
            }
        }
    }
}
