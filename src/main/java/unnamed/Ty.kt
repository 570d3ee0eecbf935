/*
 * Maps the JSON keys "$" and "@id" onto the text and id fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Ty(
    @field:SerializedName(value = "$")
    val text: String,

    @field:SerializedName(value = "@id")
    val id: String
)
