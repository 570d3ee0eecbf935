package unnamed

/** The local database repository under the name some callers use; see LocalDataRepository. */
typealias MovieTagRepository = LocalDataRepository
