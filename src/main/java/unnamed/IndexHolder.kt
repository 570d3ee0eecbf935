package unnamed

/** A mutable int shared between a function and the lambdas or coroutines it starts. */
class IndexHolder {
    @JvmField
    var value: Int = 0
}
