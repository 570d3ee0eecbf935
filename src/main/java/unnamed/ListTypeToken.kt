package unnamed

/**
 * 联想词列表的泛型类型标记，用于 JSON 反序列化
 */
class ListTypeToken : TypeReference<List<Suggestion>>()
