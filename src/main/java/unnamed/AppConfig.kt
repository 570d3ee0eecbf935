/*
 * Gson type tokens for reading generic collections and values from JSON, grouped on the settings
 * object. Each subclass fixes its full generic type, nullability included, so that type can be
 * read back at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import java.util.LinkedList

/**
 * JSON 解析所用的类型标记; the settings store (ActionTracker) under this name
 */
object AppConfig : ActionTracker() {
    class ConfigTypeToken : TypeToken<LoginedEntity?>()
    class LongListTypeToken : TypeToken<List<Long>?>()
    class ThemeListTypeToken : TypeToken<List<Theme?>>()
    class DialogListTypeToken : TypeToken<List<DialogEntity>>()
    class CatalogListTypeToken : TypeToken<List<Catalog?>>()

    /**
     * Same type as LongListTypeToken. The next two tokens are also identical to each other, while
     * StringListAltTwoTypeToken declares non-null elements.
     */
    class LongListAltTypeToken : TypeToken<List<Long>?>()
    class StringListAltTypeToken : TypeToken<List<String?>?>()
    class StringListTypeToken : TypeToken<List<String?>?>()
    class StringListAltTwoTypeToken : TypeToken<List<String>?>()

    class SettingItemListTypeToken : TypeToken<List<SettingItem?>>()

    class HistoryVideoLinkedListTypeToken : TypeToken<LinkedList<HistoryVideo?>?>()
    class LinkedStringListTypeToken : TypeToken<LinkedList<String?>?>()
    class TrackListTypeToken : TypeToken<List<MediaNameItem?>?>()

    class StringMapTypeToken : TypeToken<HashMap<String, String>>()

    class ModelListTypeToken : TypeToken<List<ModelItem>?>()

    class FloatTypeToken : TypeToken<Float>()
}
