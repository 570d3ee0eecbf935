package unnamed

import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/** The TMDB movie repository the detail page reads. */
object TmdbService {
    val movieRepository = MovieRepository(TmdbApi())
}

/** TMDB requests as flows that emit one answer on IO. */
class MovieRepository(val api: TmdbApi) {
    fun getMovieDetails(movieId: String): Flow<MovieResult> =
        flow { emit(api.fetchMovieDetails(movieId)) }.flowOn(Dispatchers.IO)

    fun getSimilarMovies(movieId: String, page: Int): Flow<MovieResult> =
        flow { emit(api.getSimilar(movieId, page)) }.flowOn(Dispatchers.IO)
}

/**
 * The TMDB v3 web API (JSON over HTTP); a failed request throws IOException. The API root is the
 * base-config string "tmdb_api_url" when one is stored, else TMDB's own.
 */
class TmdbApi(
    private val baseUrl: String = ActionTracker.getBaseConfigString("tmdb_api_url", "https://api.themoviedb.org/3/")
) {
    private val client = OkHttpClient()
    private val gson = Gson()

    fun fetchMovieDetails(movieId: String): MovieResult =
        MovieResult.Detail(gson.fromJson(get("movie/$movieId"), Movie::class.java))

    fun getSimilar(movieId: String, page: Int = 1): MovieResult =
        MovieResult.Success(gson.fromJson(get("movie/$movieId/similar?page=$page"), MoviePage::class.java))

    /** One page of TMDB's movie search for query. */
    fun searchMovies(query: String, page: Int = 1): MovieSearchResponse =
        gson.fromJson(get("search/movie?query=${java.net.URLEncoder.encode(query, "UTF-8")}&page=$page"), MovieSearchResponse::class.java)

    private fun get(path: String): String {
        client.newCall(Request.Builder().url(baseUrl + path).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $path")
            return response.body?.string() ?: throw IOException("empty body for $path")
        }
    }
}
