package unnamed

/**
 * Every field has a default, so SpdAction() needs no arguments.
 */
data class SpdAction(
    val id: Int = 0,
    val x: List<String>? = null,
    var u: List<SpdResult>? = null,
    var v: Video? = null,
    var m: MediaItem? = null,
    var h: String? = null,
    var k: String? = null,
    var y: SpdResult? = null,
    var z: String? = null,
    var r: List<String>? = null,
)
