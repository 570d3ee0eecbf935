package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves spacePx pixels below every item of a vertical list. */
class ItemSpaceDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {
    /** 8dp of space. */
    constructor(context: Context) : this(AdsUtils.dpToPx(context, 8f))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, spacePx)
    }
}
