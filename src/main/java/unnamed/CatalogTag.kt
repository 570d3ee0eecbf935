/*
 * Holds one catalog tag's six fields; toString prints them under the label Ct rather than the
 * class name.
 */
package unnamed

data class CatalogTag(val iv: Int,
                      val ivcv: Int,
                      val tag: Int,
                      val tn: String,
                      val vmcm: String,
                      val vmcrr: Int
    ) {
    override fun toString(): String =
        "Ct(iv=$iv, ivcv=$ivcv, tag=$tag, tn=$tn, vmcm=$vmcm, vmcrr=$vmcrr)"
}
