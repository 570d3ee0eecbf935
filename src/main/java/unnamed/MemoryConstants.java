/*
 * Holds an int constant set to 0. The static block also names the Memory class literal.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Class<Memory> clazz = Memory.class;
    }
}
