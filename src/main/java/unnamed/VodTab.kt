/*
 * Channel tab description that converts into a Theme.
 */
package unnamed

data class VodTab(
    val channelId: Int,
    val index: Int,
    val isAdult: Int,
    val name: String,
    val text: String,
    val type: String
){

    /**
     *  Tabs 转换 Theme
     */
    fun toTheme():Theme{
        // Every converted theme gets id 22, and the channel id becomes the title as text, so
        // channel 7 gives "7".
        return Theme(this.name,this.text, id = 22L, title =  channelId.toString())
    }

}
