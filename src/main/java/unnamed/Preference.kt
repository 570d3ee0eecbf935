package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String property kept between runs in the config store under key: read through
 * ConfigReader (memory, then disk, then default), written to both.
 */
class Preference(private val key: String, private val default: String) : ReadWriteProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String =
        ConfigReader.resolveValue(default, key) as? String ?: default

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        ConfigReader.putConfig(key, value)
        ConfigReader.putCached(key, value)
    }
}
