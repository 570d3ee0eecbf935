package unnamed

/** A tapped video row of MovieListAdapter3. */
fun interface ItemListener {
    fun onItemClick(item: Video)
}
