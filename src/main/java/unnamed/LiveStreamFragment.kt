package unnamed

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A live-TV list of channel groups, each opening onto its channels (ViewActionDispatcher's child-tap
 * branch): a group's channels are loaded the first time it is tapped, later taps open or close it,
 * and a channel's tap plays it. No page of the tree extends it.
 */
abstract class LiveStreamFragment : Fragment() {
    /** The list of groups and the channels of the open ones. */
    abstract val mAdapter: BaseNodeAdapter

    /** Loads [group]'s channels into it and opens it. */
    abstract suspend fun loadGroupChildren(group: GroupNode)

    /** Plays [channel], the row at [position]. */
    abstract suspend fun onChannelClick(position: Int, channel: ChannelNode)
}

/** A group row; [children] are its channels, null or empty until loaded. */
class GroupNode(var children: MutableList<BaseNode>? = null) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode>? get() = children
}

/** A channel row: it has no rows under it. */
class ChannelNode : BaseNode() {
    override val childNode: MutableList<BaseNode>? get() = null
}

/** Opens the group at [position] if closed, else closes it (BaseNodeAdapter.expandOrCollapse). */
fun BaseNodeAdapter.toggleExpand(position: Int) = expandOrCollapse(position)
