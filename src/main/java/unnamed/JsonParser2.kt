package unnamed

/** Gson reading under the name the sources call: null for text it cannot read. */
object JsonParser2 {
    @JvmStatic
    fun <T> fromJson(cls: Class<T>, text: String?): T? = IdParser.json.parse(cls, text)

    inline fun <reified T> fromJson(text: String?): T? = fromJson(T::class.java, text)

    inline fun <reified T> parse(text: String?): T? = fromJson(T::class.java, text)

    /** Sets the text colour of view to the colour resource colorRes. */
    @JvmStatic
    fun i(owner: Any?, colorRes: Int, view: android.widget.TextView) {
        view.setTextColor(androidx.core.content.ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun joinToBuilder(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
}
