/*
 * Holds one VIP log record, with every field nullable.
 */
package unnamed

data class VipLog(val uid: String?, val title: String?, val createTime: String?, val coin: Int? = 0, val type: Int? = 0) {
    /**
     * Prints the label MetaVipLog rather than the class name.
     */
    override fun toString(): String =
        "MetaVipLog(uid=$uid, title=$title, createTime=$createTime, coin=$coin, type=$type)"
}
