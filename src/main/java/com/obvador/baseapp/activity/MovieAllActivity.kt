/*
 * Shows a movie list for one source at a time, chosen from every source id in AppData. onCreate
 * builds the name list for the picker and opens the source stored under movie_all_source, or 4
 * when none is stored; selectSource then swaps a MovieListFragment for that source into the
 * container. Tapping the source label opens a center list popup whose choice goes to
 * AllSourceSelectListener, while the back and search buttons finish the activity or open search.
 */
package com.obvador.baseapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import com.obvador.baseapp.databinding.ActivityMovieAllBinding
import com.lxj.xpopup.XPopup
import com.metasteam.cn.R
import unnamed.AllSourceSelectListener
import unnamed.AppData
import unnamed.BaseActivity
import unnamed.MovieListFragment
import unnamed.PreferenceStore
import unnamed.SafeClickListener
import unnamed.SourceModel

class MovieAllActivity : BaseActivity(), SafeClickListener {

    private lateinit var binding: ActivityMovieAllBinding

    private var lastSourceId: Long = 0
    private var currentSource: SourceModel.Source? = null
    private val sourceNames = mutableListOf<String>()

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun createContentView(): View {
        binding = ActivityMovieAllBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Names follow the order of AppData.allSourceIds, so popup position n holds the name of
        // the n-th id there.
        sourceNames.clear()
        AppData.allSourceIds.forEach { id ->
            sourceNames += AppData.sourceName(id.toLong())
        }

        selectSource(PreferenceStore.getLongValue("movie_all_source", 4L))
        binding.sourceTv.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.searchBtn.setOnClickListener(this)
    }

    /**
     * Records the id and its source info, updates the label, and replaces whatever fragment the
     * container held, so repeated calls never stack lists.
     */
    private fun selectSource(sourceId: Long) {
        lastSourceId = sourceId
        currentSource = AppData.sourceInfo(lastSourceId)
        binding.sourceTv.text = AppData.sourceName(lastSourceId)
        supportFragmentManager.commit {
            replace(R.id.container, MovieListFragment.create(lastSourceId, null, true))
        }
    }

    override fun onNoDoubleClick(v: View?) {
        when (v?.id) {
            R.id.source_tv -> {
                XPopup.Builder(this).apply {
                    hasShadowBg(false)
                }.asCenterList(
                    resources.getString(R.string.change_source_type),
                    sourceNames.toTypedArray(),
                    null,
                    -1,
                    AllSourceSelectListener(this@MovieAllActivity, 1)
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
