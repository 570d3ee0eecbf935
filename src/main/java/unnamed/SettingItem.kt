/*
 * Holds the data for one settings-list entry: its title, a type code, icon options, a boolean
 * value with a notify flag and click or switch listeners, plus optional videos, message, notify
 * text and link.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton

data class SettingItem(
    var title: String,
    val type: Int,
    var showIcon: Boolean = true,
    var userTini: Boolean = true,
    var showIconUrl: String? = null,
    var videos:List<VideoItem>? = null,
    var msg:String? = null,
    var notifyStr: String? = null,
    var value: Boolean = false,
    var isNotify: Boolean = false,
    var onClickListener: View.OnClickListener? = null,
    var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null,
    var url: String? = null
) {
    /**
     * Prints every constructor field, listeners included, under the label SettingItemEntity rather
     * than the class name.
     */
    override fun toString(): String =
        "SettingItemEntity(title=$title, type=$type, showIcon=$showIcon, userTini=$userTini, " +
            "showIconUrl=$showIconUrl, videos=$videos, msg=$msg, notifyStr=$notifyStr, value=$value, " +
            "isNotify=$isNotify, onClickListener=$onClickListener, " +
            "onCheckedChangeListener=$onCheckedChangeListener, url=$url)"
}
