package unnamed;

import java.util.List;

/**
 * Empty body, so the class only fixes the type argument.
 */
public final class OrderListState extends GenericTypeHolder<List<TopicItem>> {}
