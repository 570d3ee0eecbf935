/*
 * Wraps a single PendantData under the property named `2`.
 */
package unnamed

data class PendantInfo(
    val `2`: PendantData
)
