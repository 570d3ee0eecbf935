/*
 * Wraps a list of VodTypeList entries, with a custom toString.
 */
package unnamed

data class ItemList(val list: List<VodTypeList>){
    override fun toString(): String {
        return "Data(list=$list)"
    }
}
