package unnamed

/** Gson's TypeToken under another name: the same as TypeReference (a subclass fixes T; type hands it on). */
abstract class TypeHolder<T> : TypeReference<T>()
