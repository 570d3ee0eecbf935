/*
 * Subclass that captures the generic type Video as a Gson TypeToken.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class EntityLiveData extends TypeToken<Video> {
}
