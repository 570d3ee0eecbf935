/*
 * Data class wrapping one nullable, mutable String field named data.
 */
package unnamed

data class UpdateRsaEntity(
    var data: String?
)
