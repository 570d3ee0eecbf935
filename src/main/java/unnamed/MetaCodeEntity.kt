/*
 * Mutable code record; every field is nullable and defaults to null.
 */
package unnamed

data class MetaCodeEntity(
    var id:String? = null,
    var code:String?=null,
    var parent:String?=null,
    var status:Int?=null,
    var who:String?=null,
    var createTime:String?=null,
    var updateTime:String?=null
)
