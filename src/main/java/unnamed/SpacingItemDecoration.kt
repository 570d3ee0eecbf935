/*
 * Adds 10dp gaps around items in a RecyclerView. The dp value is turned into pixels once, at
 * construction, with the device's display metrics. On each layout pass, the adapter position from
 * the view's layout params is checked against the current size of the list passed in, and items
 * outside it get no offset.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(context: Context, data: List<*>) :
    RecyclerView.ItemDecoration() {
    private val spacingPx: Int // 10dp in pixels
    private val items: List<*>

    init {
        // At density 2.0 this gives 20px; toInt drops any fraction.
        val spacingDp = 10f
        spacingPx =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp, context.resources.displayMetrics)
                .toInt()
        items = data
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State) {

        // The base implementation zeroes outRect, so items skipped by the check below get no
        // spacing.
        super.getItemOffsets(outRect, view, parent, state)

        val layoutParams =
            view.layoutParams as RecyclerView.LayoutParams
        // This can be NO_POSITION, for example while the item is being removed.
        val position = layoutParams.viewAdapterPosition

        // Space at right and bottom of every item; the first item also gets it on the left
        if (items.isNotEmpty() && position != RecyclerView.NO_POSITION && position <= items.size - 1) {
            if (position == 0) {
                outRect.set(spacingPx, 0, spacingPx, spacingPx)
            } else {
                outRect.set(0, 0, spacingPx, spacingPx)
            }
        }
    }
}
