/*
 * Gson type token capturing Video, read through its type property.
 */
package unnamed

import com.google.gson.reflect.TypeToken

private class VideoInfoToken : TypeToken<Video>()
