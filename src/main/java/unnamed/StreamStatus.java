/*
 * Live-stream state (UNKNOW, OFFLINE or LIVE); getEntries returns the constants as a read-only
 * Kotlin EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StreamStatus {
    UNKNOW(0),
    OFFLINE(1),
    LIVE(2);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    StreamStatus(int i) {
    }

    public static EnumEntries<StreamStatus> getEntries() {
        return ENTRIES;
    }
}
