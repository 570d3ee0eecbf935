/*
 * Shows one movie's detail screen: it reads a movie from the host activity's intent as JSON, fills
 * a horizontal list of sources and a three-column grid of similar movies, and loads the poster and
 * a banner ad. All of this runs through bindMovie, which first runs when the view is created and
 * again whenever a similar movie is tapped. Each bind sends a VIDEO_DETAIL event to the registered
 * listeners, clears both adapters and cancels the previous network jobs. It then collects the
 * details flow, and only after details arrive does it collect the similar-movies flow. Banner
 * pause, resume and destroy follow the fragment lifecycle.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.reflect.TypeToken
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentImdbMovieDetailBinding
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Clicks are routed through the debounced onNoDoubleClick callback rather than raw click handling.
 */
class MovieDetailFragment :
    BaseBindingFragment<FragmentImdbMovieDetailBinding>(),
    DebounceClickListener {

    /**
     * Holds the similar-movies grid items, and is cleared on every bindMovie call.
     */
    lateinit var mSimiAdapter: MovieListAdapter
    lateinit var mSeriesAdapter: YoutubeSourceAdapter

    lateinit var layoutManager1: LinearLayoutManagerWrapper
    lateinit var layoutManager2: GridLayoutManagerWrapper

    lateinit var mMovie: Movie

    /**
     * These jobs are kept so a new bind can cancel the flows of the previous movie before starting
     * its own.
     */
    private var detailsJob: Job? = null
    private var similarJob: Job? = null


    /**
     * Player views and the banner are released before super, while binding still refers to the
     * live view.
     */
    override fun onDestroyView() {

        binding.playerContainer.removeAllViews()
        AdManager2.getBanner()?.destroy(binding.adView)



        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        AdManager2.getBanner()?.pauseBanner(binding.adView)


    }

    override fun onResume() {
        super.onResume()

        AdManager2.getBanner()?.resumeBanner(binding.adView)


        // Runs on the IO dispatcher, tied to the fragment lifecycle scope so it is cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { resumeRefresh() }

    }

    private suspend fun resumeRefresh() {


    }

    private suspend fun startDetailsLoading() {
    }

    private suspend fun finishLoading() {
    }

    private suspend fun updateDetailInfo(response: MovieResult) {
    }

    private suspend fun loadSimilarMoviesSuccess(movies: List<Movie>) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The movie arrives as a JSON string extra; the TypeToken gives Gson the concrete Movie
        // type to build.
        mMovie =
            JsonParser().fromJson(requireActivity().intent.getStringExtra("movie").toString(), MovieTypeToken().type)
        // A marquee only scrolls when the view is single-line, focusable and selected, so all of
        // these flags are set together.
        binding.playTips.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.playTips.isFocusable = true
        binding.playTips.isFocusableInTouchMode = true
        binding.playTips.isSingleLine = true
        binding.playTips.isSelected = true
        binding.detailSourceName.text = "TMDB"
        mSeriesAdapter = YoutubeSourceAdapter(mutableListOf())


        mSeriesAdapter.addChildClickViewIds(R.id.item_btn)
        mSeriesAdapter.setOnItemClickListener { _, _, _ ->
        }
        layoutManager1 = LinearLayoutManagerWrapper(requireContext(), RecyclerView.HORIZONTAL)
        binding.recyclerView.addItemDecoration(ItemSpaceDecoration(requireContext()))

        binding.recyclerView.layoutManager = layoutManager1
        binding.recyclerView.adapter = mSeriesAdapter



        mSimiAdapter = MovieListAdapter(mutableListOf())


        mSimiAdapter.addChildClickViewIds(R.id.item_ly)
        // Tapping a similar movie marks the item, refreshes that row and rebinds the whole screen
        // to it, replacing mMovie.
        mSimiAdapter.setOnItemClickListener { _, _, position ->
            val itemData = mSimiAdapter.data[position]
            itemData.first = 1
            mSimiAdapter.setData(position, itemData)
            bindMovie(movie = itemData)
        }

        // The similar-movies grid lays out three items per row.
        layoutManager2 = GridLayoutManagerWrapper(requireContext(), 3)

        binding.recyclerViewSimilarity.layoutManager = layoutManager2
        binding.recyclerViewSimilarity.adapter = mSimiAdapter

        binding.ytPlay.setOnClickListener {

        }

        bindMovie(movie = mMovie)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)


        savedInstanceState?.let {
            if (it.containsKey("movie")) {
                mMovie = JsonParser().fromJson(
                    requireActivity().intent.getStringExtra("movie").toString(),
                    MovieTypeTokenRestore().type
                )
                Timber.d(mMovie.toString())

            }
        }


    }

    override fun onNoDoubleClick(view: View) {


    }

    /**
     * The analytics params are built from the incoming movie, so they describe the movie being
     * bound, not the previous one.
     */
    fun bindMovie(movie: Movie) {


        val params = HashMap<String, String>().apply {
            put("Device_ID", DeviceIdUtils.getUniqueDeviceId())
            put("Video_id", movie.id.toString())
            put("Video_name", movie.title ?: "UNKNOW")
            put("Video_source", "TMDB")
            put("DAY", LocaleHolder.dateParser.getTodayString())

        }
        val listeners = ListenerRegistry.listeners
        // With no listener list, the event is skipped; any listener exception is swallowed so
        // reporting cannot stop the bind.
        if (listeners != null) {
            try {
                // Language events are only sent to the last registered listener
                if ("VIDEO_DETAIL".contains("LANGUAGE")) {
                    listeners[listeners.size - 1].onEvent("VIDEO_DETAIL", params)
                } else {
                    // The event name VIDEO_DETAIL contains no LANGUAGE, so this loop runs and
                    // every listener receives the event.
                    for (listener in listeners) {
                        listener.onEvent("VIDEO_DETAIL", params)
                    }
                }
            } catch (e: Exception) {
            }
        }

        this.mMovie = movie
        // Both lists are emptied first so items from the previous movie never show beside the new
        // details.
        mSeriesAdapter.setList(mutableListOf())
        mSimiAdapter.setList(mutableListOf())

        lifecycleScope.launch { startDetailsLoading() }

        Timber.d(movie.toString())

        // Cancelling here stops a slower response for an earlier movie from overwriting the new
        // movie's views.
        detailsJob?.cancel()
        similarJob?.cancel()
        detailsJob = TmdbService.movieRepository.getMovieDetails(mMovie.id.toString())
            .catch { e ->
                Timber.d("catch e:" + e)
                // On a flow error, a network-error toast is shown; onCompletion below still runs,
                // so finishLoading follows both success and failure.
                lifecycleScope.launch {
                    AppUtils.showStyledToast(getString(R.string.net_error))
                }
            }.onCompletion {

                lifecycleScope.launch { finishLoading() }


            }.onEach { response ->
                Timber.d("Success:" + response)

                lifecycleScope.launch {
                    updateDetailInfo(response)
                }

                // Similar movies (page 1) are requested only after a details emission; each
                // emission replaces similarJob.
                similarJob = TmdbService.movieRepository.getSimilarMovies(
                    mMovie.id.toString(),
                    1
                )
                    .catch { e ->
                        Timber.d(e)
                    }.onCompletion {
                        Timber.d("load sim stop")
                    }.onEach {
                        // Only Success results update the grid; any other result is ignored.
                        when (it) {
                            is MovieResult.Success -> {
                                lifecycleScope.launch {
                                    // Items missing posterPath or poster are dropped, and a null
                                    // results list becomes an empty list.
                                    loadSimilarMoviesSuccess(it.movieSimilar.results?.filter { it.posterPath != null && it.poster!=null }.orEmpty())
                                }
                            }
                        }
                    }.launchIn(lifecycleScope)
            }.launchIn(lifecycleScope)


        // The poster is loaded only when a path exists, with full disk caching and a placeholder
        // while loading.
        mMovie.posterPath?.let { path ->
            Glide.with(requireContext())
                .apply {
                    applyDefaultRequestOptions(
                        RequestOptions().diskCacheStrategy(
                            DiskCacheStrategy.ALL
                        )
                    )
                }
                .load("http://image.tmdb.org/t/p/w500" + path)
                .clone()
                .placeholder(R.drawable.baseline_video)
                .into(binding.poster)
        }

        lifecycleScope.launch {
            try {
                binding.adViewLy.visibility = View.VISIBLE
                // The configured detail-page ad type picks between a plain banner and a native ad
                // shown in banner form; failures are only logged.
                if (AppConfig.adShowTypeOnPlayDetail === AdType3.BANNER) {
                    AdManager2.getBanner()?.showAd(
                        context as Activity,
                        binding.adView,
                    )
                } else {

                    AdManager2.getBanner()?.showAdWithType(
                        context as Activity,
                        binding.adView,
                        NativeAdType.BANNER,
                    )
                }


            } catch (e: Exception) {
                Timber.e(e)
            }


        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Subclassing TypeToken keeps the generic Movie type available at runtime for Gson.
     */
    class MovieTypeToken : TypeToken<Movie>()
    class MovieTypeTokenRestore : TypeToken<Movie>()




}
