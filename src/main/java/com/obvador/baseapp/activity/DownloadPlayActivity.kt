/*
 * Plays downloaded videos. onCreate reads title, cover and url from the intent and closes the
 * screen when title or url is blank. It then sets up the embedded player with a Glide-loaded
 * cover, lists finished downloads in a three-column grid and starts the entry whose downloadUrl
 * matches the url. Player buttons, callbacks, grid clicks and speed choices go to listener objects
 * that receive this activity. getCurrentPlayer sends playback, lifecycle and speed calls to the
 * full-window player while one exists, otherwise to the embedded one.
 */
package com.obvador.baseapp.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.flurry.android.FlurryAgent
import com.obvador.baseapp.databinding.ActivityDownloadPlayBinding
import com.obvador.baseapp.db.DownloadVideoDao
import com.obvador.baseapp.gsy.video.MetaStandardVideoPlayer
import com.lxj.xpopup.XPopup
import com.metasteam.cn.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

import unnamed.AppData
import unnamed.AppUtil
import unnamed.BaseActivity
import unnamed.DeviceUtil
import unnamed.DownloadVideo
import unnamed.FrameworkData
import unnamed.PlayListAdapter
import unnamed.PlayCallBack
import unnamed.PlayItemClickListener
import unnamed.SafeClickListener
import unnamed.SpeedSelectListener
import unnamed.StartClickListener
import unnamed.BackClickListener
import unnamed.FullscreenClickListener
import unnamed.MetaUiListener
import unnamed.ToastUtil

class DownloadPlayActivity : BaseActivity(), SafeClickListener {
    val playTag = "DownloadPlayActivity"
    lateinit var binding: ActivityDownloadPlayBinding

    /**
     * Only used for the blank check; playIndex builds the shown title from the list entry instead.
     */
    private var title: String? = null
    var coverUrl: String? = null
    var url: String? = null
    /**
     * Read on each playIndex call and shown as "1.0" at start, so a new value takes effect on the
     * next video started.
     */
    var speed = 1.0f

    var isReady = false

    lateinit var orientationUtils: OrientationUtils

    lateinit var gsySampleCallBack: GSYSampleCallBack
    lateinit var mAdapter: PlayListAdapter

    lateinit var imageView: ImageView

    /**
     * Stays 0 when no downloaded entry matches url, so the first row of the list plays.
     */
    var selectedIndex = 0
    var videoList: MutableList<DownloadVideo> = mutableListOf()

    override fun createContentView(): View {
        binding = ActivityDownloadPlayBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        coverUrl = intent.getStringExtra("coverUrl")
        url = intent.getStringExtra("url")
        // finish() only schedules the close and does not return, so setup stops here explicitly
        // when parameters are missing.
        if (title.isNullOrBlank()) {
            ToastUtil.showToast("播放参数错误")
            finish()
            return
        } else if (url.isNullOrBlank()) {
            ToastUtil.showToast("播放参数错误")
            finish()
            return
        }
        // No full-window player exists yet at this point, so only the embedded player's label and
        // speedTv are set.
        setSpeedText(speed.toString())
        gsySampleCallBack = PlayCallBack(this)

        binding.lySpeed.setOnClickListener(this)

        val detailPlayer = binding.detailPlayer

        orientationUtils = OrientationUtils(this, detailPlayer).apply {
            /**
             * 一全屏就锁屏
             */
            setEnable(false)
        }

        //增加封面
        imageView = ImageView(this)
        // The placeholder shows while the cover loads, and it also shows when coverUrl is null.
        Glide.with(this)
            .setDefaultRequestOptions(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
            )
            .load(coverUrl)
            .placeholder(R.drawable.bc_background_panel)
            .into(imageView)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        detailPlayer.thumbImageView = imageView

        //是否可以滑动调整
        detailPlayer.setIsTouchWiget(true)
        detailPlayer.setRotateViewAuto(false) // 全屏时是否允许窗体跟随旋转
        detailPlayer.isLockLand = false // 强制横向播放
        detailPlayer.isAutoFullWithSize = false // 全屏是否铺满屏幕
        detailPlayer.isShowFullAnimation = false // 是否平移全屏
        detailPlayer.setNeedLockFull(true) // 是否需要锁屏幕
        detailPlayer.seekRatio = 10f // 方向滑动，电影模式，拖动相关，增量宽度越大，拖动幅度越高(120f)


        detailPlayer.setSpeed(speed)
        detailPlayer.setPlayTag(playTag)
        detailPlayer.setRotateViewAuto(false)
        detailPlayer.setNeedOrientationUtils(true) //orientationUtils 和 detailPlayer.onBackPressed() 才会有效
        detailPlayer.backButton.visibility = View.VISIBLE

        // Each control hands this activity and 0 to its listener, so the listeners can reach
        // getCurrentPlayer, playIndex and the other public members.
        detailPlayer.startButton.setOnClickListener(StartClickListener(this, 0))

        detailPlayer.backButton.setOnClickListener(BackClickListener(this, 0))

        detailPlayer.fullscreenButton.setOnClickListener(FullscreenClickListener(this, 0))

        detailPlayer.setVideoAllCallBack(gsySampleCallBack)
        detailPlayer.metaVideoUiListener = MetaUiListener(this)

        // The !! throws here if AppData.daoSession has not been set.
        val daoSession = AppData.daoSession!!
        val downloadVideoDao = daoSession.downloadVideoDao

        // Keeps rows whose Status is 2, oldest CreateTime first, so grid positions match the order
        // of videoList.
        val queryBuilder = downloadVideoDao.queryBuilder().apply {
            where(
                DownloadVideoDao.Properties.Status.eq(2),
            ).orderAsc(
                //升序
                DownloadVideoDao.Properties.CreateTime,
            )
        }
        videoList = queryBuilder.list()
        // The break keeps the first match. If the url belongs to the third row, selectedIndex
        // becomes 2, and that cell is highlighted and played.
        for (i in videoList.indices) {
            if (url == videoList[i].downloadUrl) {
                selectedIndex = i
                break
            }
        }

        mAdapter = PlayListAdapter(videoList).apply {
            addChildClickViewIds(R.id.item_ly)
            onItemClickListener = PlayItemClickListener(this@DownloadPlayActivity, 0)
        }

        //设置 成员 列表
        binding.recyclerView.layoutManager = GridLayoutManager(
            this@DownloadPlayActivity,
            3,
        )
        binding.recyclerView.adapter = mAdapter
        // The highlight is set before playback starts, so the grid and the player begin on the
        // same entry.
        mAdapter.setSelectedPosition(selectedIndex)

        playIndex(selectedIndex)
    }

    /**
     * The cast assumes the full-window player is a MetaStandardVideoPlayer.
     */
    fun getCurrentPlayer(): MetaStandardVideoPlayer {
        return if (binding.detailPlayer.fullWindowPlayer != null) {
            binding.detailPlayer.fullWindowPlayer as MetaStandardVideoPlayer
        } else {
            binding.detailPlayer
        }
    }

    /**
     * An index at or past the list size does nothing, which also covers an empty list. A title
     * "Trip" with indexName "Ep1" is shown as "Trip(Ep1)" and passed to the player.
     */
    fun playIndex(index: Int) {
        if (videoList.size > index) {
            val playTitle = videoList[index].title + "(" + videoList[index].indexName + ")"
            binding.detailTitle.text = playTitle
            getCurrentPlayer().playWithDelay(
                0,
                videoList[index].downloadUrl,
                playTitle,
                speed,
                0,
                true,
            )
        }
    }

    /**
     * In fullscreen, getCurrentPlayer and binding.detailPlayer are different objects, so both get
     * released. The isInitialized check covers an onCreate that returned early.
     */
    override fun onDestroy() {
        getCurrentPlayer().release()
        binding.detailPlayer.release()
        if (::orientationUtils.isInitialized) {
            orientationUtils.releaseListener()
        }
        super.onDestroy()
    }

    /**
     * If backFromWindowFull returns true, fullscreen was left and the activity stays open;
     * otherwise back is handled normally.
     */
    override fun onBackPressed() {
        orientationUtils.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        getCurrentPlayer().onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        getCurrentPlayer().onVideoResume(false)
        super.onResume()
    }

    /**
     * Only lySpeed registers this activity as its listener in onCreate.
     */
    override fun onNoDoubleClick(v: View?) {
        if (v?.id == R.id.ly_speed) {
            showSpeedDialog()
        }
    }

    /**
     * Logs an ACTION_CLICK event to Flurry with the device id, version name, version code and the
     * speed label. Then shows R.array.speeds as a centred list with no preselected entry (-1);
     * SpeedSelectListener handles the pick.
     */
    fun showSpeedDialog() {
        val item_title = getString(R.string.play_speed)
        val map = HashMap<String, String>()
        val devid = DeviceUtil.getUniqueDeviceId()
        map["Device_ID"] = devid
        map["V1"] = AppUtil.getVersionName(FrameworkData.context)
        val version = AppUtil.getVersionCode(FrameworkData.context)
        map["V2"] = version.toString()
        map["Action_name"] = item_title
        FlurryAgent.logEvent("ACTION_CLICK", map)

        XPopup
            .Builder(this@DownloadPlayActivity)
            .hasStatusBarShadow(false)
            .asCenterList(
                resources.getString(R.string.setting_speed),
                resources.getStringArray(R.array.speeds),
                null,
                -1,
                SpeedSelectListener(this, 0),
            )
            .show()
    }

    /**
     * Updates the full-window player when present, plus the embedded player and speedTv, so the
     * label matches after fullscreen is entered or left. switchSpeedView may be null, hence the
     * safe calls.
     */
    fun setSpeedText(speedStr: String) {
        if (binding.detailPlayer.fullWindowPlayer != null) {
            val detailPlayers = binding.detailPlayer.fullWindowPlayer as MetaStandardVideoPlayer
            detailPlayers.speedText = speedStr
            detailPlayers.switchSpeedView?.text = speedStr
        }
        binding.detailPlayer.speedText = speedStr
        binding.detailPlayer.switchSpeedView?.text = speedStr

        binding.speedTv.text = speedStr
    }
}
