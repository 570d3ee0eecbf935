/*
 * Gives JsonPath the full List<WebVideo> type for typed episode reads.
 */
package unnamed

import com.jayway.jsonpath.TypeRef

class StageListTypeRef : TypeRef<List<WebVideo>>()
