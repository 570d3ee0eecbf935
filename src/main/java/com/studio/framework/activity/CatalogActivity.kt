package com.studio.framework.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.framework.databinding.ActivityCatalogBinding
import kotlinx.coroutines.launch
import unnamed.ActionTracker
import unnamed.BaseActivity2
import unnamed.Catalog
import unnamed.InitDataCoroutine
import unnamed.MovieTag
import unnamed.VideoSource

/**
 * Catalog (tag) choice: tagMine holds the chosen catalogs, tagUnselect the others of the first two
 * themes; a tap moves a tag between them and save stores the chosen ones (ClickDispatcher5 case 0).
 * Data is loaded by InitDataCoroutine when the screen is created.
 */
class CatalogActivity : BaseActivity2() {
    lateinit var binding: ActivityCatalogBinding

    /** Every loaded catalog by title; save looks the chosen tags up here. */
    @JvmField
    val catalogMap = LinkedHashMap<String, Catalog>()

    /** The stored choice by title. */
    @JvmField
    val selectedCatalogs = LinkedHashMap<String, Catalog>()

    @JvmField
    val themeList = ArrayList<MovieTag>()

    @JvmField
    val mineTags = ArrayList<String>()

    @JvmField
    val unselectTags = ArrayList<String>()

    @JvmField
    var ygCatalogList: List<Catalog>? = null

    /** The source whose themes are cached under key 2 (ActionTracker.getThemeList(2L)). */
    val repository: VideoSource by lazy { ActionTracker.getSource(SOURCE_ID) }

    override fun createContentView(): View {
        binding = ActivityCatalogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { InitDataCoroutine(this@CatalogActivity).invoke() }
    }

    /** Shows the loading dialog and empties what a previous load filled. */
    fun beforeLoadData() {
        showLoadingDialog()
        mineTags.clear()
        unselectTags.clear()
        selectedCatalogs.clear()
        themeList.clear()
    }

    /** The load is done: hides the loading dialog before the tags are shown. */
    fun initTags() {
        hideLoading()
    }

    companion object {
        const val REQUEST_CODE = 0
        const val SOURCE_ID = 2L
    }
}
