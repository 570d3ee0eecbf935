/*
 * Rebuilds the host activity's options menu; throws when the fragment is detached.
 */
package unnamed

fun invalidateMenu(thisSmallVideoSearchFragment: SmallVideoSearchFragment){ 
                                thisSmallVideoSearchFragment.requireActivity().invalidateOptionsMenu()
                                }
