/*
 * Flow collector that copies each emitted theme tag into the caller's list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class ThemeListCollector(
    private val list: MutableList<MovieTag>,
    private val fragment: OtherSourceHomeFragment
) : FlowCollector<MovieTag> {
    override suspend fun emit(value: MovieTag) {
        Timber.d("recommendEmptyBody-emit: $value")
        value.let {
            // A new tag is built with the fragment's current sourceId in the fourth position; all
            // other fields come from the emitted tag.
            list.add(
                MovieTag(
                    it.id,
                    it.title,
                    it.custom,
                    fragment.sourceId,
                    it.catalog,
                    it.filter
                )
            )
        }
    }
}
