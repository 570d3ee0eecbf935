/*
 * Lists media sources as text buttons, coloring the row at selectedPosition and showing an error
 * icon on positions marked as failed. Callers move the highlight with setSelectedPosition and
 * manage failures with markErrorPosition and clearErrorPositions. Each of these refreshes only the
 * affected rows through notifyItemChanged, and convert reads the same state back when a row
 * rebinds. getItemText reads the label from the bound view, so it only works for rows that are
 * currently laid out.
 */
package unnamed

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

import timber.log.Timber

class PlayerSourceAdapter(data: MutableList<Media>) : BaseListAdapter<Media, BaseViewHolder>(R.layout.item_player_source, data), AdapterExtension {

    @JvmField
    var selectedPosition = 0

    /** The source positions MediaSourcePopup was opened with as chosen. */
    @JvmField
    val selectedIndices = ArrayList<Int>()
    /**
     * Positions can repeat, because marking appends without checking; convert only needs
     * contains().
     */
    private val errorPositions = mutableListOf<Int>()

    fun markErrorPosition(position: Int) {
        Timber.d("getItemText:position is $position")
        if (position < data.size) {
            errorPositions.add(position)
            notifyItemChanged(position)
        }
    }

    /**
     * Returns "" when the row has no attached holder or the lookup throws.
     */
    fun getItemText(position: Int): String {
        return try {
            val viewHolder = recyclerView?.findViewHolderForLayoutPosition(position) as? BaseViewHolder
            val view = viewHolder?.getViewOrNull<TextView>(R.id.item_btn)
            (view)?.text?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun clearErrorPositions() {
        // Copies the positions first so the state is already empty when the rows rebind, which
        // makes convert hide their icons.
        val positions = errorPositions.toList()
        errorPositions.clear()
        positions.forEach { position ->
            if (position < data.size) {
                notifyItemChanged(position)
            }
        }
    }

    /**
     * selectedPosition changes even when pos is out of range; only the refresh is skipped. For
     * example, with 3 items, moving from 0 to 2 rebinds rows 0 and 2.
     */
    fun setSelectedPosition(pos: Int) {
        val last = selectedPosition
        selectedPosition = pos
        if (pos < data.size) {
            notifyItemChanged(last)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Media) {
        val currentPosition = getItemPosition(item)
        // A blank sourceName falls back by position: 0 gives source_main, and 2 gives the
        // source_backup string followed by "[2]". A non-zero type then appends the web_play string
        // in parentheses.
        var name =  if (item.sourceName.isNotBlank()) item.sourceName
        else if (currentPosition == 0) AppContextHolder.context.getString(R.string.source_main)
        else AppContextHolder.context.getString(R.string.source_backup) + "[" + currentPosition + "]"
        if (item.type != 0) {
            name = "$name(${AppContextHolder.context.getString(R.string.web_play)})"
        }

        holder.getView<TextView>(R.id.item_btn).text = name
        if (getItemPosition(item) == selectedPosition)
            holder.getView<TextView>(R.id.item_btn).setTextColor(ThemeColors.Api23Impl.getColor(context, R.color.source_selected))
        else
            holder.getView<TextView>(R.id.item_btn).setTextColor(ThemeColors.Api23Impl.getColor(context, R.color.source_normal))
        if (errorPositions.contains(currentPosition)) {
            holder.getView<android.view.View>(R.id.iv_error).visibility = android.view.View.VISIBLE
        } else {
            holder.getView<android.view.View>(R.id.iv_error).visibility = android.view.View.GONE
        }
    }

}
