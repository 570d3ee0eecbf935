/*
 * Gson TypeToken subclass whose getType() yields LoginedEntity, the type of the login response
 * body.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class LoginResponseTypeToken extends TypeToken<LoginedEntity> {
}
