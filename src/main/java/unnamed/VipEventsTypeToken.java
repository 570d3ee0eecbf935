/*
 * Captures the generic type List of VipEvent so Gson can deserialize event lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class VipEventsTypeToken extends TypeToken<List<? extends VipEvent>> { }
