package unnamed

/**
 * An action run once it is allowed, e.g. when BasePlayerFragment.requireVipThen finds no VIP need.
 */
fun interface ActionCallback {
    fun onAction()
}
