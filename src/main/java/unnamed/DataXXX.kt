/*
 * Pairs an integer index with a ClassParam as an immutable value.
 */
package unnamed

data class DataXXX(
        val index: Int,
        val param: ClassParam
)
