package unnamed;

import java.util.ArrayList;

/**
 * What a system-message row (SystemMessageItemProvider) reports to its screen: a tapped tag of the
 * message, and the choices made in a vote. ItemClickHandler2 is the one for MessageListFragment.
 */
public interface SystemMessageHost {
    void onItemClick(SystemMsgOther item);

    void onVoteSelected(int position, TopicItem metaVoteDb, ArrayList selectList);
}
