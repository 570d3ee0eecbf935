package unnamed

internal suspend fun DataStoreReadContinuation(isUpToDate:Boolean,store:DataStoreImpl<Any>,lastVersion:Int):VersionedData<Any?>{
    val data = store.g()
    // Only ask the coordinator for the version when the flag is set; otherwise reuse the given one.
    val version = if(!isUpToDate){
        lastVersion
    } else {
        store.e().getVersion()
    }
    // Null data is stored with hash 0, like any value hashing to 0.
    return VersionedData(data?.hashCode() ?: 0, version, data)
}
