/*
 * A lazy sequence that yields the seed from the first function, then applies the second to each
 * previous value, stopping at the first null. Each iterator() call starts over and invokes the
 * seed function again.
 */
package unnamed

class GeneratorSequence<T : Any>(
    val a: () -> T?,
    val b: (T) -> T?
) : Sequence<T>
{
    override fun iterator(): Iterator<T> = Itr()

    inner class Itr : Iterator<T>
    {
        var a: T? = null
        // -2: nothing computed yet, -1: next value pending, 0: exhausted, 1: value ready
        var b = -2

        fun a()
        {
            val item = if (b == -2) this@GeneratorSequence.a.invoke() else this@GeneratorSequence.b.invoke(a!!)
            a = item
            b = if (item == null) 0 else 1
        }

        override fun hasNext(): Boolean
        {
            // A value is computed only while the state is negative, so repeated hasNext calls do
            // not advance the sequence.
            if (b < 0)
                a()
            return b == 1
        }

        override fun next(): T
        {
            if (b < 0)
                a()
            if (b == 0) throw NoSuchElementException()
            @Suppress("UNCHECKED_CAST")
            val result = a as T
            // Setting -1 makes the next call compute the successor of the value just returned.
            b = -1
            return result
        }
    }
}
