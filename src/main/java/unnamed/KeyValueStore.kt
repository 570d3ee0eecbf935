package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store: one SharedPreferences file ("app_kv") of the application context.
 * A value that is set is stored and handed back. ActionTracker keeps its settings here too.
 */
object KeyValueStore {
    private const val FILE = "app_kv"

    @JvmStatic
    val preferences: SharedPreferences
        get() = (AppContextHolder.context ?: DataStoreUtils.context)!!
            .getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** Java callers reach the store as KeyValueStore.getInstance().preferences. */
    @JvmStatic
    fun getInstance(): KeyValueStore = this

    /** Kotlin callers' KvStore.instance.getString(key): the stored string, or null. */
    val instance: KeyValueStore
        @JvmName("self") get() = this

    fun getString(key: String): String? = preferences.getString(key, null)

    @JvmStatic
    fun getStringValue(key: String, default: String?): String? = preferences.getString(key, default)

    @JvmStatic
    fun getStringOriginalValue(key: String, default: String?): String? = preferences.getString(key, default)

    @JvmStatic
    fun setStringValue(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getIntValue(key: String, default: Int): Int = preferences.getInt(key, default)

    @JvmStatic
    fun setIntValue(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /** Counts one more played history entry (key "history_count"). */
    @JvmStatic
    fun addHistoryIntValue() {
        setIntValue("history_count", getIntValue("history_count", 0) + 1)
    }
}
