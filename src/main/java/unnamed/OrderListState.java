package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Empty body, so the class only fixes the type argument.
 */
public final class OrderListState extends TypeToken<List<TopicItem>> {}
