package unnamed

suspend fun readDataOrHandleCorruption(dataHolder: GiftConfigRef<Any>, dataStore: DataStoreImpl<Any>, versionHolder: IndexHolder) {
    try {
        // If g() throws corruption, dataHolder keeps its prior value for the catch to rewrite.
        val data = dataStore.g()
        dataHolder.value = data
        versionHolder.value = dataStore.e().getVersion()
    } catch (e: CorruptionException) {
        // Write the held value back and keep the version that write produced
        versionHolder.value = dataStore.h(dataHolder.value, true)
    }
}
