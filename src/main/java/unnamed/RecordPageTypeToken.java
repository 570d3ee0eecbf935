/*
 * Captures PageResult<VideoDetail> so Gson keeps the element type at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class RecordPageTypeToken extends TypeToken<PageResult<VideoDetail>> {
}
