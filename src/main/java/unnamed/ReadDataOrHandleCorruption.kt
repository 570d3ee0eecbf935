package unnamed

import kotlin.jvm.internal.Ref

suspend fun readDataOrHandleCorruption(dataHolder: Ref.ObjectRef<Any>, dataStore: DataStoreImpl<Any>, versionHolder: IndexHolder) {
    try {
        // If g() throws corruption, dataHolder keeps its prior value for the catch to rewrite.
        val data = dataStore.g()
        dataHolder.element = data
        versionHolder.value = dataStore.e().getVersion()
    } catch (e: CorruptionException) {
        // Write the held value back and keep the version that write produced
        versionHolder.value = dataStore.h(dataHolder.element, true)
    }
}
