package unnamed

/** Sorts a list in place in natural order (Kotlin's MutableList.sort under the name the app uses). */
object LinkedListSorter {
    @JvmStatic
    fun <T : Comparable<T>> sort(list: MutableList<T>) {
        list.sort()
    }
}
