/*
 * Holds a list of ExposureItem entries in its video field.
 */
package unnamed

data class VList(val video: List<ExposureItem>)
