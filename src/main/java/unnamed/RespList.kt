/*
 * A response wrapper whose data field is nullable, so readers must handle it being absent.
 */
package unnamed

data class RespList(val `data`: RLData?)
