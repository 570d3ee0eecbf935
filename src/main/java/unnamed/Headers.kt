package unnamed

import java.util.Date
import java.util.Locale
import java.util.TreeMap
import okhttp3.internal.isSensitiveHeader

/**
 * The header fields of a single HTTP message. Values are uninterpreted strings. This class
 * maintains the order of the header fields within the HTTP message.
 *
 * This class tracks header values line-by-line. A field with multiple comma-separated values on the
 * same line will be treated as a field with a single value by this class. It is the caller's
 * responsibility to detect and split on commas if their field permits multiple values. This
 * simplifies use of single-valued fields whose values routinely contain commas, such as cookies
 * or dates.
 *
 * This class trims whitespace from values. It never returns values with leading or trailing
 * whitespace.
 *
 * Instances of this class are immutable. Use [Builder] to create instances.
 */
class Headers(
    val namesAndValues: Array<String>
) : Iterable<Pair<String, String>> {
    /** Returns the last value corresponding to the specified field, or null. */
    fun get(name: String): String? {
        val this_ = namesAndValues
        // Walks the pairs from the end, so the last matching field wins. Names match ignoring
        // case. An empty array gives a start of -2, so the loop is skipped and null is returned.
        for (i in this_.size - 2 downTo 0 step 2) {
            if (name.equals(other = this_[i], ignoreCase = true)) {
                return this_[i + 1]
            }
        }
        return null
    }

    /** Returns the date corresponding to the specified field, or null. */
    fun getDate(name: String): Date? {
        // okhttp's date parsing, reached through its public Headers
        return get(name)?.let { okhttp3.Headers.headersOf(name, it).getDate(name) }
    }

    /** Returns the field name at `index`; throws if that is out of range. */
    fun name(index: Int): String {
        // Pair index maps to the even slot holding the name: index 1 reads slot 2. A negative or
        // too-large index gives null from getOrNull and then throws.
        return namesAndValues.getOrNull(index * 2) ?: throw IndexOutOfBoundsException("name[$index]")
    }

    /** Returns the value at `index`; throws if that is out of range. */
    fun value(index: Int): String {
        return namesAndValues.getOrNull(index * 2 + 1) ?: throw IndexOutOfBoundsException("value[$index]")
    }

    /**
     * The builder gets its own list filled from this array, so editing the builder never changes
     * this instance.
     */
    fun newBuilder(): Builder = Builder().apply { namesAndValues += this@Headers.namesAndValues }

    /**
     * Equality is by content and order, and name case counts, so "Accept" and "accept" make
     * unequal instances.
     */
    override fun equals(other: Any?): Boolean =
        other is Headers && namesAndValues.contentEquals(other.namesAndValues)

    override fun hashCode(): Int = namesAndValues.contentHashCode()

    override fun toString(): String = buildString {
        for (i in 0 until namesAndValues.size / 2) {
            val name = name(i)
            var value = value(i)
            append(name)
            append(": ")
            // Values of sensitive fields are masked so they never reach logs through toString.
            if (isSensitiveHeader(name)) value = "██"
            append(value)
            append("\n")
        }
    }

    /** Returns the header values grouped by field name. */
    fun toMultimap(): TreeMap<String, MutableList<String>> = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER).apply {
        for (i in 0 until namesAndValues.size / 2) {
            // Inside apply, get is the map's lookup. Keys are lowercased and compared ignoring
            // case, so "Accept" and "accept" share one list in order of appearance.
            val name = name(i).lowercase(Locale.US)
            var values: MutableList<String>? = get(name)
            if (values == null) {
                values = ArrayList<String>(/* initialCapacity = */ 2)
                put(name, values)
            }
            values += value(i)
        }
    }

    override fun iterator(): Iterator<Pair<String, String>> {
        return Array(namesAndValues.size / 2) { index ->
            Pair(name(index), value(index))
        }.iterator()
    }

    class Builder {
        val namesAndValues: MutableList<String> = ArrayList(/* initialCapacity = */ 20)

        /**
         * Add a header with the specified name and value. Does validation of header names, allowing
         * non-ASCII values.
         */
        fun addUnsafeNonAscii(name: String, value: String) {
            // Only the name is checked; the value goes in unvalidated.
            name.checkName()
            addLenient(name, value)
        }

        fun add(name: String, value: String) {
            name.checkName()
            value.checkValue(name)
            addLenient(name, value)
        }

        /** Removes all headers named `name`. */
        fun removeAll(name: String) {
            run {
                var index = 0
                while (index < namesAndValues.size) {
                    if (name.equals(other = namesAndValues[index], ignoreCase = true)) {
                        // After removing a pair, the next pair shifts into this index. Subtracting
                        // 2 cancels the step below, so the same slot is checked again.
                        namesAndValues.removeAt(index) // name
                        namesAndValues.removeAt(index) // value
                        index -= 2
                    }
                    index += 2
                }
            }
        }

        /**
         * Copies the list, so later builder changes never affect the built instance.
         */
        fun build(): Headers = Headers(namesAndValues = namesAndValues.toTypedArray())

        /** Adds a field with no checks; the value is trimmed, as everywhere in this class. */
        internal fun addLenient(name: String, value: String) = apply {
            namesAndValues.add(name)
            namesAndValues.add(value.trim())
        }
    }

    object Factory {
        fun ofMap(headers: Map<String, String>): Headers {
            // Every slot is overwritten below, one name and one value per map entry.
            val values: Array<String> = Array(/*size = */ headers.size * 2) {""}
            var i = 0
            for ((key, value) in headers) {
                val name = key.trim()
                val value = value.trim()
                // Name and value are trimmed before checking, so surrounding whitespace is never
                // rejected.
                name.checkName()
                value.checkValue(name)
                values[i] = name
                values[i + 1] = value
                i += 2
            }
            return Headers(namesAndValues = values)
        }

        /**
         * Returns headers for the alternating header names and values. There must be an even number of
         * arguments, and they must alternate between header names and values.
         */
        fun of(vararg inputNamesAndValues: String): Headers {
            // Cloned so that trimming never writes into the caller's array.
            val namesAndValues = inputNamesAndValues.clone() as Array<String>
            // An odd count would leave a name with no value.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

            // Make sure all strings are present, trimmed, and legal.
            for (i in namesAndValues.indices) {
                require(namesAndValues[i] != null) { "Headers cannot be null" }
                // Trimming happens before validation, so padded input passes as long as its
                // trimmed form is legal.
                namesAndValues[i] = namesAndValues[i].trim()
            }
            for (i in 0 until namesAndValues.size - 1 step 2) {
                val name: String = namesAndValues[i]
                val value: String = namesAndValues[i + 1]
                name.checkName()
                value.checkValue(name)
            }
            return Headers(namesAndValues = namesAndValues)
        }
    }
}

/** A field name must be non-empty printable ASCII without spaces. */
private fun String.checkName() {
    require(isNotEmpty()) { "name is empty" }
    for (i in indices) {
        val c = this[i]
        require(c in '\u0021'..'\u007e') {
            String.format("Unexpected char %#04x at %d in header name: %s", c.code, i, this)
        }
    }
}

/** A field value may hold tabs and printable ASCII only. */
private fun String.checkValue(name: String) {
    for (i in indices) {
        val c = this[i]
        require(c == '\t' || c in '\u0020'..'\u007e') {
            String.format("Unexpected char %#04x at %d in %s value: %s", c.code, i, name, this)
        }
    }
}
