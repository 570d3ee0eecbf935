/*
 * Runs one read on the store and pairs the result with true; a thrown error becomes a ReadFailure
 * with the store's version.
 */
package unnamed

private class DataStoreReadCacheLambda(
    private val store: DataStoreImpl<Any>,
) {
    suspend operator fun invoke(): HeaderPair<DataState, Boolean> {
        val data = try {
            store.d(true)
        } catch (throwable: Throwable) {
            val version = store.e().getVersion()
            return HeaderPair(ReadFailure(version, throwable), true)
        }
        return HeaderPair(data, true)
    }
}
