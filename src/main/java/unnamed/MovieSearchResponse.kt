package unnamed

import com.google.gson.annotations.SerializedName

/** A TMDB search result page (search/movie): the hits of one page. */
class MovieSearchResponse(
    val page: Int = 0,
    @SerializedName("results") val items: List<SearchItem> = emptyList(),
    @SerializedName("total_pages") val totalPages: Int = 0,
)

/** One TMDB search hit, under the JSON names Movie reads. */
class SearchItem(
    val adult: Boolean? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("genre_ids") val genreIds: List<Int>? = null,
    val id: Int = 0,
    @SerializedName("original_language") val originalLanguage: String? = null,
    @SerializedName("original_title") val originalTitle: String? = null,
    val overview: String? = null,
    val popularity: Double? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    val title: String? = null,
    val video: Boolean? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("vote_count") val voteCount: Int? = null,
)
