/*
 * Gson maps the JSON key "$" to text and the key "@flag" to flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DdxText(
    @SerializedName("$") val text: String,
    @SerializedName("@flag") val flag: String
) {
    override fun toString() = "DDX(text=$text, flag=$flag)"
}
