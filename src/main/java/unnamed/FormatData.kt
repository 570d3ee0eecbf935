/*
 * Holds the list of VData items that the invitation fetch returns inside ApiResult.
 */
package unnamed

data class FormatData(
    val data: List<VData>
)
