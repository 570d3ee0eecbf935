/*
 * Couples a response code with MediaPlayData, with a custom toString.
 */
package unnamed

data class MediaPlayResponse(val code: Int, val data: MediaPlayData){
    override fun toString(): String {
        return "ResponseMediaPlay(code=$code, data=$data)"
    }
}
