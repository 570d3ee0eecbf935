/*
 * Captures List<TopicItem> as a Gson TypeToken so lists can be deserialized despite erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class OrderListState extends TypeToken<List<TopicItem>> {}
