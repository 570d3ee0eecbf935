/*
 * Holds a list of RcmBlock entries as one data value.
 */
package unnamed

data class
RcmData(
    val blocks: List<RcmBlock>
)
