package unnamed

/**
 * An action run once it is allowed, e.g. when BasePlayerFragment.requireVipThen finds no VIP need.
 */
fun interface ActionCallback {
    fun onAction()
}

/** The detail pages name the same action VipAction. */
typealias VipAction = ActionCallback
