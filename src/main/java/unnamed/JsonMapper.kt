package unnamed

/** Strict JSON reading: unlike IdParser.json it throws on text it cannot read. */
class JsonMapper {
    fun <T> decode(cls: Class<T>, text: String?): T =
        IdParser.gson.fromJson(text ?: throw ErrorCodes.NO_DATA, cls) ?: throw ErrorCodes.NO_DATA
}
