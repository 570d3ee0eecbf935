/*
 * Gson type token that makes response callbacks parse bodies as AppUser.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class UserTypeToken : TypeToken<AppUser>()
