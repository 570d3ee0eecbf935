/*
 * A suspend function object that ignores its CoroutineScope and returns whatever
 * site.fetchSpdMedia yields for the stored request and action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FetchSpdMediaSync(
  private val site: DSite,
  private val mediaRequest: SpdMediaRequest,
  private val sParam: SpdAction
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    return this.site.fetchSpdMedia(this.mediaRequest, this.sParam)
  }
}
