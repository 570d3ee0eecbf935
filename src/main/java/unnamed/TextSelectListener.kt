package unnamed

import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * xpopup's list-item callback (OnSelectListener) under the name and method the app's listeners
 * implement: a chosen row reaches onTextSelected with its position and text.
 */
interface TextSelectListener : OnSelectListener {
    fun onTextSelected(position: Int, url: String?)

    override fun onSelected(position: Int, text: String?) {
        onTextSelected(position, text)
    }
}
