/*
 * Plain mutable holder for one cached response; headers start as an immutable empty map, so
 * replace the map rather than mutate it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheEntry
{
    public long timestamp;
    public long expiry;
    public String mimeType;
    public byte[] payload;
    public Map headers = Collections.emptyMap();
    public List entries;
    public long duration;
    public long size;
}
