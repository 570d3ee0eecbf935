package unnamed

/** The answer of a TMDB request. */
abstract class MovieResult {
    /** A page of similar movies. */
    class Success(val movieSimilar: MoviePage) : MovieResult()

    /** The details of one movie. */
    class Detail(val movie: Movie) : MovieResult()
}

/** A TMDB result page. */
class MoviePage(val page: Int = 0, val results: List<Movie>? = null)
