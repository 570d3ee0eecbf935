/*
 * Gson type token that captures the generic list-of-MetaSystemNotice type used as the response
 * type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class SystemNoticeTypeToken extends TypeToken<List<? extends MetaSystemNotice>> {
}
