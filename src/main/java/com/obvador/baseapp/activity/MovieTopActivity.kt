/*
 * Shows a top list for one source at a time and pauses, resumes and releases GSY videos along with
 * this activity's lifecycle. onCreate collects every source id except 9 and 10 together with its
 * name, then opens the source stored under movie_top_source, or 4 when none is stored.
 * selectSource puts a new MovieTopFragment into the container with the id as its argument. Tapping
 * the source area opens a center list popup handled by TopSourceSelectListener.
 */
package com.obvador.baseapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.obvador.baseapp.databinding.ActivityMovieTopBinding
import com.lxj.xpopup.XPopup
import com.metasteam.cn.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import unnamed.AppData
import unnamed.BaseActivity
import unnamed.MovieTopFragment
import unnamed.PreferenceStore
import unnamed.SafeClickListener
import unnamed.SourceModel
import unnamed.TopSourceSelectListener

class MovieTopActivity : BaseActivity(), SafeClickListener {

    private lateinit var binding: ActivityMovieTopBinding

    private var currentSourceId: Long = 0
    private var currentSource: SourceModel.Source? = null

    /**
     * Both lists are filled together in onCreate, so index n in each refers to the same source and
     * a popup position can be turned into an id by that index.
     */
    private val sourceNames = mutableListOf<String>()
    private val sourceIds = mutableListOf<Long>()

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun createContentView(): View {
        binding = ActivityMovieTopBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sourceNames.clear()
        // Sources 9 and 10 have no top list
        AppData.allSourceIds.forEach { id ->
            val idValue = id.toLong()
            if (idValue != 9L && idValue != 10L) {
                sourceIds.add(idValue)
                sourceNames += AppData.sourceName(idValue)
            }
        }

        selectSource(PreferenceStore.getLongValue("movie_top_source", 4L))
        binding.lySource.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.searchBtn.setOnClickListener(this)
    }

    /**
     * Records the id and its source info, updates the label, and replaces the container's fragment
     * with a new one for that id.
     */
    private fun selectSource(sourceId: Long) {
        currentSourceId = sourceId
        currentSource = AppData.sourceInfo(currentSourceId)
        binding.sourceTv.text = AppData.sourceName(currentSourceId)
        supportFragmentManager.commit {
            val bundle = Bundle()
            // The id goes in under the key enum via putSerializable, which boxes the Long, so the
            // fragment has to read it back as a Long.
            bundle.putSerializable("enum", currentSourceId)
            val fragment: Fragment = MovieTopFragment()
            fragment.arguments = bundle
            replace(R.id.container, fragment)
        }
    }

    /**
     * Pausing and resuming the GSY manager here keeps playback in step with whether this activity
     * is in front.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all GSY videos when the activity is destroyed, not only those of the current
        // fragment.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onNoDoubleClick(v: View?) {
        when (v?.id) {
            R.id.ly_source -> {
                // The popup has no shadow background, no icons and checked position -1;
                // TopSourceSelectListener gets this activity and the value 2.
                XPopup.Builder(this).apply {
                    hasShadowBg(false)
                }.asCenterList(
                    resources.getString(R.string.change_source_type),
                    sourceNames.toTypedArray(),
                    null,
                    -1,
                    TopSourceSelectListener(this@MovieTopActivity, 2)
                ).show()
            }

            R.id.back_btn -> {
                finish()
            }

            R.id.search_btn -> {
                startActivity(Intent(this, SearchSuggestActivity::class.java))
            }
        }
    }
}
