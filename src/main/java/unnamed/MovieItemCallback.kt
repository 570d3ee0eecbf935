package unnamed

/** A tapped row of MovieListAdapter4 (a TMDB Movie, or any other item of the list). */
fun interface MovieItemCallback {
    fun onItemClick(item: Any)
}
