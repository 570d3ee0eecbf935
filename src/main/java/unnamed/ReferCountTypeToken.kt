/*
 * Gson type token that lets responses deserialise as PageResult<UserSysInfo> with the generic
 * argument kept.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class ReferCountTypeToken : TypeToken<PageResult<UserSysInfo>>()
