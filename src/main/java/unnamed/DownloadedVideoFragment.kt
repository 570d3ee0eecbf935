/*
 * Lists finished downloads, shows how much space the download cache uses, and lets the user merge
 * an m3u8 download into an mp4, copy it to the public Downloads folder, or clear records and
 * cache. Loading reads the repository on a background dispatcher, then switches to Main to refill
 * videoList, which the adapter holds. A merge success can continue into a copy; that copy first
 * passes a permission check that saves its arguments in the pending fields, so permissionLauncher
 * can resume it after a grant. Merge and copy share one progress dialog, which is shown through
 * showProgress and released by dismissProgress.
 */
package unnamed

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentDownloadItemBinding
import com.studio.framework.widget.CustomBubbleAttachPopup
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.DownloadSettingPopup
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@SuppressLint("NotifyDataSetChanged")
class DownloadedVideoFragment : LazyBindingFragment<FragmentDownloadItemBinding>(),
    DebounceClickListener {
	
	/**
	 * Built in onViewCreated around videoList, so it exists before onResume triggers the first
	 * load.
	 */
	lateinit var adapter: DownloadedVideoAdapter
	private lateinit var statusLayoutManager: StatusLayoutManager
	private lateinit var layoutManager: LinearLayoutManagerWrapper
	/**
	 * Created lazily by showProgress whenever no dialog is currently showing.
	 */
	private var progressDialog: MergeProgressDialog? = null
	/**
	 * The same list instance is passed to the adapter, so reloads and clears change its contents
	 * in place instead of replacing it.
	 */
	val videoList: ArrayList<DownloadEntity> = ArrayList()
	/**
	 * Loading is driven by onResume and pull-to-refresh instead.
	 */
	override fun loadData() {
	}
	/**
	 * Reads successful downloads off the main thread, wraps each one, then on Main replaces the
	 * list contents and switches between the empty and content views.
	 */
	fun loadDownloadedVideos(z : Boolean) {
		this.lifecycleScope.launch(Dispatchers.Default) {
			val downloadSuccessVideoList = LocalDataRepository.getDownloadSuccessVideoList()
			val loadedList = ArrayList<DownloadEntity>()
			Timber.d("本地下载数：${downloadSuccessVideoList.size}")
			val iterator = downloadSuccessVideoList.iterator()
			while (iterator.hasNext()) {
				val videoEntity = iterator.next()
				Timber.d("本地下载数: ${videoEntity.status}")
				// Each stored video is wrapped with blank strings and 0 for the remaining
				// constructor arguments.
				loadedList.add(
					DownloadEntity(
						videoEntity,
						"",
						0,
						"",
						"",
						""
					)
				)
			}

			// 更新UI
			withContext(Dispatchers.Main) {
				// clear plus addAll keeps the list instance the adapter was built with.
				this@DownloadedVideoFragment.videoList.clear()
				this@DownloadedVideoFragment.videoList.addAll(loadedList)
				this@DownloadedVideoFragment.adapter.setData(
					this@DownloadedVideoFragment.videoList
				)
				// Stops the refresh spinner whether or not the load came from a pull.
				binding.refreshLayout.isRefreshing = false
				if (this@DownloadedVideoFragment.videoList.isEmpty()) {
					this@DownloadedVideoFragment.adapter.notifyDataSetChanged()
					statusLayoutManager.showEmpty()
				} else {
					statusLayoutManager.showContent()
					this@DownloadedVideoFragment.adapter.notifyDataSetChanged()
				}
				hideLoading()
				// updateClearButton reads adapter.items, so it must run after setData.
				updateClearButton()
			}
		}
	}

	/**
	 * 根据列表是否为空更新清除按钮状态
	 */
	private fun updateClearButton() {
		// The clear button is enabled only while the adapter holds at least one item.
		binding.clearBtn.isEnabled = this.adapter.items.isNotEmpty()
	}

	/**
	 * 更新已用存储大小显示
	 */
	fun updateStoreSizeUi() {
		// Sums file sizes on IO, then posts the text update through lifecycleScope, whose default
		// dispatcher is the main thread.
		lifecycleScope.launch(Dispatchers.IO) {
			val sd = CacheDirs.resolveDir(requireContext(), AppConfig.videoDownloadCacheDirType)
			val cache = if (sd != null) File(sd) else null
			try {
				if (cache!!.exists()) {
					// Counts every file in nested folders too, e.g. files of 1000 and 2500 bytes
					// give 3500, which formatFileSize turns into readable units.
					val size = cache.walk().filter { it.isFile }.sumOf { it.length() }
					this@DownloadedVideoFragment.lifecycleScope.launch {
						binding.downloadSizeTv.text = android.text.format.Formatter.formatFileSize(requireContext(), size)
						updateClearButton()
					}
				}
			} catch (t: Exception) {
				Timber.e("Failed to update store size ui. $t")
			}
		}
	}

	/**
	 * 生成文件名并检查权限后复制视频
	 */
	private fun update2copyFile(streamVideo : DownloadEntity, cb: DownloadCallback) {
		checkPermissionAndCopy(buildCopyFileName(streamVideo), streamVideo, cb)
	}

	/**
	 * Builds "[site]title[index].mp4" with every whitespace character removed, e.g. site "A B",
	 * title " My Show ", index "Ep 1" gives "[AB]MyShow[Ep1].mp4"; any exception, such as from
	 * converting source to a number, yields "unknown.mp4".
	 */
	private fun buildCopyFileName(streamVideo : DownloadEntity): String {
		return try {
			val nameStringBuilder = StringBuilder()
			val source = streamVideo.video.source
			val webName = AppConfig.getSourceText(source.toLong())
			nameStringBuilder.append("[").append(webName).append("]")
				.append(streamVideo.video.title.trim())
				.append("[").append(streamVideo.video.indexName.trim())
				.append("]").append(".mp4")
			val s = nameStringBuilder.toString().trim()
			// \s matches spaces inside the title as well, not only at the ends.
			val pattern: Pattern = Pattern.compile("\\s")
			val matcher: Matcher = pattern.matcher(s)
			return matcher.replaceAll("")
		} catch (t: Exception) {
			"unknown.mp4"
		}
	}

	/**
	 * 合并视频
	 */
	fun mergeVideo(videoEntity : DownloadEntity, cb: DownloadCallback, change : Boolean) {
		Timber.d("开始合并视频:${videoEntity.video.downloadUrl}")
		var file = File(videoEntity.video.downloadUrl)
		if (!file.exists()) {
			AppUtils.showStyledToast(getString(R.string.file_no_exists))
			return
		}
		// The dialog is shown before the task is submitted, so it is visible for the whole merge.
		showProgress(0, getString(R.string.mergeing_video))
		val name = file.name
		val outFileName = name.replace(".m3u8", ".mp4")
		val outputPath = file.parentFile?.parentFile?.absolutePath + "/" + outFileName
		// 双重检查创建合并器单例
		if (VideoMerger.instance == null) {
			synchronized(VideoMerger::class.java) {
				if (VideoMerger.instance == null) {
					VideoMerger.instance = VideoMerger()
				}
			}
		}
		val merger = VideoMerger.instance
		val inputPath = file.absolutePath
		val callback = object : MergeCallback {
			// The order matters: the stored record is pointed at the mp4 first, the in-memory
			// entry is patched so a following copy reads the new path, and only then is the m3u8
			// folder deleted.
			override fun onSuccess() {
				try {
					val video = LocalDataRepository.updateVideoDownloadUrl(videoEntity.video.id,outputPath)
					if (video != null) {
						videoList[adapter.indexOfItem(videoEntity)].video = video
					}
					file.parentFile?.let { FileUtils2.deleteFolder(it.absolutePath) }
					if (change) {
						update2copyFile(videoEntity, cb)
					} else {
						dismissProgress(this@DownloadedVideoFragment)
						cb.onSuccess()
					}
				} catch (e : Exception) {
					dismissProgress(this@DownloadedVideoFragment)
					Timber.e(e)
				}
			}

			override fun onFailure(e: java.lang.Exception) {
				Timber.e(e)
				dismissProgress(this@DownloadedVideoFragment)
				AppUtils.showStyledToast(getString(R.string.merge_error))
			}
		}
		// Missing paths or a missing input file go through the same onFailure as a failed merge,
		// giving the user the merge_error toast.
		if (!TextUtils.isEmpty(inputPath) && !TextUtils.isEmpty(outputPath)) {
			if (!File(inputPath).exists()) {
				callback.onFailure(Exception("Input file is not existing"))
			} else {
				MergeExecutor.executor.submit(VideoMergeTask(merger, callback, inputPath, outputPath))
			}
		} else {
			callback.onFailure(Exception("Input or output File is empty"))
		}
	}

	/**
	 * 显示进度弹窗
	 */
	fun showProgress(progress : Int, msg : String?) {
		if (!(progressDialog?.dialog?.isShowing ?: false)) {
			val builder = MergeProgressDialog.Builder(context)
			// 0 为条形进度，其他为圆形进度
			builder.mode = 1
			progressDialog = MergeProgressDialog(context, builder)
		}
		progressDialog?.let {
			try {
				// Without an inner dialog nothing is updated or shown.
				if (it.dialog == null) {
					return@let
				}
				if (it.builder == null) {
					it.builder = MergeProgressDialog.Builder(it.context)
				}
				// Bar mode animates the primary progress from its current value to the target over
				// 300 ms and the secondary progress back to 0.
				if (it.builder!!.mode == 0) {
					if (it.progressBar.visibility == View.GONE) {
						it.progressBar.visibility = View.VISIBLE
					}
					val primaryProgressAnim =
						ValueAnimator.ofInt(
							it.progressBar.progress,
							progress
						)
					primaryProgressAnim.interpolator = AccelerateDecelerateInterpolator()
					primaryProgressAnim.duration = 300
					primaryProgressAnim.addUpdateListener(PrimaryProgressListener(it))
					primaryProgressAnim.start()
					val secondaryProgressAnim =
						ValueAnimator.ofInt(
							it.progressBar.secondaryProgress,
							0
						)
					secondaryProgressAnim.interpolator = AccelerateDecelerateInterpolator()
					secondaryProgressAnim.duration = 300
					secondaryProgressAnim.addUpdateListener(SecondaryProgressListener(it))
					secondaryProgressAnim.start()
				} else {
					if (it.circleProgress.visibility == View.GONE) {
						it.circleProgress.visibility = View.VISIBLE
					}
					// Circle mode jumps straight to the value with no animation.
					it.circleProgress.setProgress(progress)
				}
				it.messageView.text = msg
				it.dialog?.show()
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * 取消进度弹窗
	 */
	fun dismissProgress(u : DownloadedVideoFragment) {
		val y = u.progressDialog
		if (y != null) {
			try {
				if (y.dialog != null && y.dialog!!.isShowing) {
					y.dialog!!.dismiss()
				}
			} catch (e: Exception) {
				e.printStackTrace()
				Log.e(">>>MProgress>>>", "MProgressBarDialog-dismiss异常:" + e.toString())
			} finally {
				y.release()
			}
		}
	}

	/**
	 * These three hold a copy's arguments while a permission request is in flight, for
	 * permissionLauncher to resume it.
	 */
	private var pendingFileName: String? = null
	private var pendingVideo: DownloadEntity? = null
	private var pendingCallback: DownloadCallback? = null

	/**
	 * 检查权限并复制文件
	 */
	private fun checkPermissionAndCopy(fileName: String, streamVideo : DownloadEntity, cb: DownloadCallback) {
		pendingFileName = fileName
		pendingVideo = streamVideo
		pendingCallback = cb
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_VIDEO)
			if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
				videoCopy2SD(fileName, streamVideo, cb)
			} else {
				dismissProgress(this)
				// The system reports that a rationale should be shown after an earlier denial, so
				// the app's own dialog explains before asking again.
				if (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO)) {
					showStoreDialog()
				} else {
					permissionLauncher.launch(Manifest.permission.READ_MEDIA_VIDEO)
				}
			}
		} else {
			ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
			if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				videoCopy2SD(fileName, streamVideo, cb)
			} else {
				dismissProgress(this)
				if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					showStoreDialog()
				} else {
					permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				}
			}
		}
	}

	/**
	 * 将下载的文件复制到下载目录
	 */
	private fun videoCopy2SD(fileName: String, streamVideo: DownloadEntity, cb: DownloadCallback) {
		pendingFileName = null
		pendingVideo = null
		pendingCallback = null
		Timber.d("文件名：$fileName")
		showProgress(0, getString(R.string.copying_video))
		var uriRef: Uri? = null
		// On Android 10 and later a MediaStore row is inserted under Downloads by relative path;
		// older versions write a file Uri into the public Downloads folder directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			val resolver: ContentResolver = requireActivity().contentResolver
			val contentValues = ContentValues()
			contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
			contentValues.put(
				MediaStore.MediaColumns.RELATIVE_PATH,
				Environment.DIRECTORY_DOWNLOADS
			)
			val downloadUri = MediaStore.Files.getContentUri("external")
			// If insert returns null, the !! below throws, the catch runs, and the user gets the
			// copy_error toast.
			val videoUri = resolver.insert(downloadUri, contentValues)
			uriRef = videoUri
		} else {
			val externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
			val path = StringBuilder()
				.append(externalStorageDir).append(File.separator).append(fileName).toString()
			uriRef = Uri.fromFile(File(path))
		}
		lifecycleScope.launch(Dispatchers.Default) {
			Timber.d("文件名：${uriRef}")
			var success = false
			val fromVideo = streamVideo.video.downloadUrl
			val destinationVideo: Uri? = uriRef
			val mContext: Context = requireActivity()
			var outputStream: OutputStream? = null
			var ts: FileInputStream? = null
			try {
				val resolver: ContentResolver = mContext.contentResolver
				outputStream = resolver.openOutputStream(destinationVideo!!)
				val oldFile = File(fromVideo)
				if (oldFile.exists()) {
					val curFile = oldFile.length()
					ts = FileInputStream(oldFile)
					// Buffer size is the smaller of available() and 256 KiB, or 1024 when
					// available() reports 0; a 10 MB file gets 262144 bytes and a 4000-byte file
					// gets 4000.
					var length: Int = min(ts.available(), 256 * 1024)
					if (length == 0) {
						length = 1024
					}
					val buf = ByteArray(length)
					var byteRead: Int = 0
					var totalReadSize = 0L
					var lastProgress = 0
					while ((ts.read(buf).also { byteRead = it }) != -1) {
						outputStream!!.write(buf, 0, byteRead)
						totalReadSize += byteRead.toLong()
						// Whole percent, e.g. 5 MB read of 20 MB gives 25; an update is posted
						// only when it rises, so at most about 100 are posted.
						val progress = (100L * totalReadSize / curFile).toInt()
						if (progress > lastProgress) {
							this@DownloadedVideoFragment.lifecycleScope.launch {
								// Updates only a dialog that is still showing, so late posts after
								// dismissal do not reopen it.
								if (progressDialog?.dialog?.isShowing == true) {
									showProgress(progress, getString(R.string.copying_video))
								}
							}
							lastProgress = progress
						}
						outputStream.flush()
					}
				}
				// Success is only set when the loop finishes without throwing and the source still
				// exists; a missing source leaves it false.
				success = oldFile.exists()
				// Dismissed here and again below; dismissProgress does nothing to a dialog that is
				// not showing.
				this@DownloadedVideoFragment.lifecycleScope.launch {
					dismissProgress(this@DownloadedVideoFragment)
				}
			} catch (e: Exception) {
				Timber.e(e)
				this@DownloadedVideoFragment.lifecycleScope.launch {
					dismissProgress(this@DownloadedVideoFragment)
				}
			} finally {
				try {
					outputStream?.close()
					ts?.close()
				} catch (e: Exception) {
					e.printStackTrace()
					Timber.e(e.toString())
				}
			}
			// The result is reported on the main thread after the streams are closed.
			this@DownloadedVideoFragment.lifecycleScope.launch {
				dismissProgress(this@DownloadedVideoFragment)
				if (success) {
					cb.onSuccess()
				} else {
					AppUtils.showStyledToast(getString(R.string.copy_error))
				}
			}
		}
	}

	/**
	 * Registered as a field initializer, since activity result launchers must be registered before
	 * the fragment starts; a grant resumes the saved copy, and a denial shows the explanation
	 * dialog.
	 */
	private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
		if (isGranted) {
			if (pendingFileName != null && pendingVideo != null) {
				videoCopy2SD(pendingFileName!!, pendingVideo!!, pendingCallback!!)
			} else {
				// With no saved copy, only the callback, if any, is told of success.
				pendingCallback?.onSuccess()
			}
		} else {
			showStoreDialog()
		}
	}

	private var storeDialogShown: Boolean = false
	/**
	 * Cached so title, message and buttons are set once; each show() on the builder creates a new
	 * dialog.
	 */
	private var storeDialogBuilder: AlertDialog.Builder? = null
	private fun showStoreDialog() {
		this.lifecycleScope.launch {
			// The flag stops the dialog from stacking. It is reset when confirm or cancel is tapped.
			if (!storeDialogShown) {
				storeDialogShown = true
				if (storeDialogBuilder == null) {
					storeDialogBuilder = AlertDialog.Builder(requireActivity(), R.style.dialog_style)
					storeDialogBuilder?.setTitle(R.string.app_permissions)
					storeDialogBuilder?.setCancelable(false)
					storeDialogBuilder?.setMessage(
						String.format(
							getString(R.string.app_permissions_info),
							getString(R.string.app_name)
						)
					)
					storeDialogBuilder?.setPositiveButton(
						getString(R.string.confirm)
					) { _, _ ->
						storeDialogShown = false
						// 用户同意，申请权限
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							permissionLauncher.launch(Manifest.permission.READ_MEDIA_VIDEO)
						} else {
							permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
						}
					}
					storeDialogBuilder!!.setNegativeButton(
						getString(R.string.cancel)
					) { dialog, _ ->
						storeDialogShown = false
						dialog.dismiss()
					}
				}
				storeDialogBuilder!!.show()
			}
		}
	}

	/**
	 * The tip text embeds the resolved cache directory, and the adapter is created before the
	 * status layout, which wraps refreshLayout.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.tvTips.text = String.format(getString(R.string.download_help_tips) ,CacheDirs.resolveDir(requireContext(), AppConfig.videoDownloadCacheDirType))
		binding.startOrPauseBtn.visibility = View.GONE
		binding.tvShowTips.setOnClickListener(this)
		binding.clearBtn.setOnClickListener(this)
		binding.tvClearAll.setOnClickListener(this)
		updateStoreSizeUi()
		adapter = DownloadedVideoAdapter(videoList, DownloadVideoActions(this))
		layoutManager = LinearLayoutManagerWrapper(context)
		// A zero change duration redraws changed rows without a cross-fade.
		binding.recyclerView.itemAnimator?.changeDuration = 0
		binding.recyclerView.layoutManager = layoutManager
		binding.recyclerView.adapter = adapter
		val stateLayoutBuilder: StatusLayoutManager.Builder = StatusLayoutManager.Builder(binding.refreshLayout)
		stateLayoutBuilder.setDefaultLayoutsBackgroundColor(ContextCompat.getColor(AppContextHolder.context, R.color.app_bg_color))
			.setOnStatusChildClickListener(DownloadStatusClickListener(this))
		statusLayoutManager = stateLayoutBuilder.build()


		binding.settingBtn.setOnClickListener(this)
		// Pull-to-refresh reloads the same way onResume does.
		binding.refreshLayout.setOnRefreshListener { loadDownloadedVideos(true) }
	}

	/**
	 * Called through DebounceClickListener, so rapid repeated taps are filtered before reaching
	 * this switch.
	 */
	override fun onNoDoubleClick(clickedView: View?) {
		clickedView?.let {
			when (clickedView.id) {
				R.id.setting_btn -> {//打开设置
					XPopup.Builder(requireContext())
						.isDestroyOnDismiss(true)
						.asCustom(DownloadSettingPopup(requireContext()))
						.show()
				}
				R.id.startOrPauseBtn -> {
					AppUtils.showToastResourceShort(R.string.pause_download)
				}
				R.id.tvShowTips -> {
					val option = XPopup.Builder(context)
						.isDestroyOnDismiss(true)
						.atView(clickedView)
						.hasShadowBg(false)
					val popup = CustomBubbleAttachPopup(requireContext(), binding.tvTips.text.toString())
					// The bubble arrow corner radius is 3 dp converted to pixels.
					val radius: Int = DensityUtil.dpToPx(context, 3f)
					popup.setArrowRadius(radius)
					option.asCustom(popup).show()
				}
				R.id.clearBtn -> {
					val builder = AlertDialog.Builder(requireContext(), R.style.dialog_style)
					builder.setTitle(R.string.clear_all_download)
					builder.setMessage(R.string.clear_all_download_info)
					builder.setCancelable(true)
					builder.setPositiveButton(R.string.confirm) { dialog: DialogInterface?, _: Int ->
						val list = adapter.items.toList()
						showLoading(getString(R.string.clearing_all_download))
						// 删除全部下载记录
						lifecycleScope.launch(Dispatchers.IO) {
							clearAllVideos(list)
						}
					}

					builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
					builder.show()
				}
				R.id.tvClearAll -> {
					val builder = AlertDialog.Builder(requireContext(), R.style.dialog_style)
					builder.setTitle(R.string.clear_path)
					builder.setMessage(R.string.clear_path_tips)
					builder.setCancelable(true)
					builder.setPositiveButton(R.string.confirm) { dialog: DialogInterface?, _: Int ->
						showLoading(getString(R.string.clear_cache_ing))
						// 清空缓存
						lifecycleScope.launch(Dispatchers.IO) {
							clearStorage()
						}
					}

					builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
					builder.show()
				}
			}
		}
	}
	/**
	 * If the download worker is running, posts DownloadEvent(4, "") and waits 1.2 s before
	 * deleting all records, then every child of the cache directory; the first failed delete stops
	 * the loop and leaves the rest.
	 */
	private suspend fun clearStorage() {
		if (AppConfig.mStartedDownloadWorker) {
			EventBus.getDefault().post(DownloadEvent(4, ""))
			delay(1200)
		}
		LocalDataRepository.deleteAllDownload()
		val sd = CacheDirs.resolveDir(requireContext(), AppConfig.videoDownloadCacheDirType)
		// A null or blank path skips file deletion, but records are already gone.
		val cache = if (sd.isNullOrBlank()) null else File(sd)
		if (cache != null && cache.exists() && cache.isDirectory) {
			val children = cache.listFiles()
			if (children != null && children.isNotEmpty()) {
				for (child in children) {
					if (child.isFile) {
						if (!child.delete()) {
							break
						}
					} else if (child.isDirectory) {
						if (!DirUtils.deleteDir(child)) {
							break
						}
					}
				}
			}
		}
		// updateStoreSizeUi starts its own IO coroutine, so the size refresh finishes
		// independently of the steps below.
		updateStoreSizeUi()
		withContext(Dispatchers.Main) {
			hideLoading()
			// Unlike clearAllVideos, this hands the adapter a new empty list and leaves videoList
			// as it is.
			adapter.setData(ArrayList())
			statusLayoutManager.showEmpty()
		}
	}
	/**
	 * Deletes each record by its key, refreshes the size, then empties the shared list on Main and
	 * disables the clear button.
	 */
	private suspend fun clearAllVideos(videoAions : List<DownloadEntity>) {
		for (element in videoAions) {
			LocalDataRepository.deleteDownloadVideoByKey(element.video.key)
		}
		updateStoreSizeUi()
		withContext(Dispatchers.Main) {
			hideLoading()
			this@DownloadedVideoFragment.videoList.clear()
			adapter.setData(this@DownloadedVideoFragment.videoList)
			adapter.notifyDataSetChanged()
			updateClearButton()
			statusLayoutManager.showEmpty()
		}
	}

	override fun onResume() {
		super.onResume()
		// Reloading on every resume picks up downloads that finished while another screen was
		// shown.
		loadDownloadedVideos(true)
	}
	companion object {
		const val DEFAULT_POSITION: Int = 0
	}

	override fun onPause() {
		super.onPause()
	}
}
