package unnamed

import com.google.gson.reflect.TypeToken

/**
 * 联想词列表的泛型类型标记，用于 JSON 反序列化
 */
class ListTypeToken : TypeToken<List<Suggestion>>()
