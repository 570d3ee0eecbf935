/*
 * Pairs a ParseResult with a message, with a custom toString.
 */
package unnamed

data class ParseResult2 (val data: ParseResult, val msg: String){
    override fun toString(): String {
        return "ParseResp(data=$data, msg=$msg)"
    }
}
