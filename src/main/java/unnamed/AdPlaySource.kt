package unnamed

import java.util.concurrent.Callable

/**
 * The value of a scheduled ad play: true, play it.
 */
class AdPlaySource : Callable<Boolean> {
    override fun call(): Boolean = true
}
