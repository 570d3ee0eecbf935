package unnamed

import java.util.LinkedList

/**
 * JSON 解析所用的类型标记; the settings store (ActionTracker) under this name
 */
object AppConfig : ActionTracker() {
    /**
     * Subclassing fixes each generic argument in the class signature, where erasure cannot remove
     * it. Nullable element types permit null entries in the parsed lists.
     */
    class ConfigTypeToken : bw5<LoginedEntity?>()
    class LongListTypeToken : bw5<List<Long>?>()
    class ThemeListTypeToken : bw5<List<Theme?>>()
    class DialogListTypeToken : bw5<List<DialogEntity>>()
    class CatalogListTypeToken : bw5<List<Catalog?>>()

    class LongListAltTypeToken : bw5<List<Long>?>()
    class StringListAltTypeToken : bw5<List<String?>?>()
    class StringListTypeToken : bw5<List<String?>?>()
    class StringListAltTwoTypeToken : bw5<List<String>?>()

    class SettingItemListTypeToken : bw5<List<SettingItem?>>()

    class HistoryVideoLinkedListTypeToken : bw5<LinkedList<HistoryVideo?>?>()
    class LinkedStringListTypeToken : bw5<LinkedList<String?>?>()
    class TrackListTypeToken : bw5<List<MediaNameItem?>?>()

    class StringMapTypeToken : bw5<HashMap<String, String>>()

    class ModelListTypeToken : bw5<List<ModelItem>?>()

    class FloatTypeToken : bw5<Float>()
}
