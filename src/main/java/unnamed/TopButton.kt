package unnamed

import android.view.View

/** One icon button of the recommend page's top row: icon drawable, title and its click action. */
data class TopButton(
    val icon: Int,
    val title: String,
    val clickListener: View.OnClickListener? = null
)
