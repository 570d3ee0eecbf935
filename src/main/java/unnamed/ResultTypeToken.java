/*
 * Gson type token naming Movie as ResultEmitter's fromJson target.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ResultTypeToken extends TypeToken<Movie> {
}
