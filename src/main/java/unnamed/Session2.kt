/*
 * Holds one session's tracking fields: category, from, id, index, level, page name, path, scene,
 * the scm and spm parts, subIndex and a nested TrackInfo. Its toString prints all sixteen fields
 * under the label Session.
 */
package unnamed

data class Session2(
    val category: String,
    val from: String,
    val id: Int,
    val index: Int,
    val level: Int,
    val pageName: String,
    val path: String,
    val scene: String,
    val scmA: String,
    val scmB: String,
    val scmC: String,
    val spmA: String,
    val spmB: String,
    val spmC: String,
    val subIndex: Int,
    val trackInfo: TrackInfo
) {
    override fun toString(): String =
        "Session(category=$category, from=$from, id=$id, index=$index, level=$level, pageName=$pageName, " +
            "path=$path, scene=$scene, scmA=$scmA, scmB=$scmB, scmC=$scmC, spmA=$spmA, spmB=$spmB, " +
            "spmC=$spmC, subIndex=$subIndex, trackInfo=$trackInfo)"
}
