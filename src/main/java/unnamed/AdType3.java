/*
 * Lists two ad kinds, NATIVE and BANNER, exposed as an EnumEntries list that is built once when
 * the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdType3 {
    NATIVE,
    BANNER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AdType3> getEntries() {
        return entries;
    }
}
