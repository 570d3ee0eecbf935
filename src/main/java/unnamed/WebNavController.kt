package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.metasteam.cn.R
import com.studio.framework.activity.CommonFragmentActivity
import com.studio.framework.activity.WebNavCommonActivity
import com.studio.framework.databinding.FragmentWebNavBinding
import com.studio.framework.widget.DebounceClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * MainActivity's "super download" tab (WebNavFragment): a web address box, buttons for downloads,
 * web favourites, web history and help, and the web videos read from the configured list
 * (ReadWebVideoItemJob, then applyWebItem).
 */
class WebNavController : BaseBindingFragment<FragmentWebNavBinding>(), DebounceClickListener {

    val videoItems = ArrayList<WebVideoItem>()
    lateinit var videoAdapter: WebVideoAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoAdapter = WebVideoAdapter(videoItems)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = videoAdapter
        binding.download.setOnClickListener(this)
        binding.fav.setOnClickListener(this)
        binding.history.setOnClickListener(this)
        binding.help.setOnClickListener(this)
        val appHelperUrl = ActionTracker.getAppHelperUrl()
        binding.help.visibility = if (appHelperUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.searchEdt.setOnEditorActionListener { v, actionId, _ ->
            val url = v.text.toString().trim()
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                if (url.isNotEmpty()) {
                    WebNavCommonActivity.Starter.start(requireContext(), url)
                }
                true
            } else {
                false
            }
        }
    }

    override fun loadData() {
        readWebVideoItem()
    }

    /** Reads the web video list from AppConfig.webItemUrl off the main thread. */
    fun readWebVideoItem() {
        lifecycleScope.launch(Dispatchers.IO) {
            ReadWebVideoItemJob(this@WebNavController, null).invokeSuspend(Unit)
        }
    }

    override fun onClick(view: View?) {
        DebounceClickListener.DebounceHelper.dispatchClick(this, view)
    }

    override fun onNoDoubleClick(view: View?) {
        when (view?.id) {
            R.id.download -> CommonFragmentActivity.IntentLauncher.startDownloadManager(requireContext())
            R.id.fav -> startCommonPage(20)
            R.id.history -> startCommonPage(21)
            R.id.help -> {
                try {
                    AppUtils.openUrl(requireContext(), ActionTracker.getAppHelperUrl()!!)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /** CommonFragmentActivity type 20 is the web favourites list, type 21 the web history. */
    private fun startCommonPage(type: Int) {
        val intent = Intent(requireContext(), CommonFragmentActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    companion object {
        /** Shows the video section of the read list; the views are touched on the main thread. */
        @JvmStatic
        fun applyWebItem(owner: WebNavController, config: WebItemConfig) {
            owner.lifecycleScope.launch(Dispatchers.Main) {
                owner.binding.title1.text = config.videos.title
                owner.videoItems.clear()
                owner.videoItems.addAll(config.videos.data)
                owner.videoAdapter.notifyDataSetChanged()
            }
        }
    }
}
