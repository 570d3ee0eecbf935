/*
 * Immutable holder bundling a JSONObject with a string tag and its PayloadInfo and PayloadMeta,
 * all fixed at construction.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload {
    public final PayloadInfo info;

    public final JSONObject json;

    public final PayloadMeta meta;

    public final String tag;

    public JsonPayload(PayloadInfo info, JSONObject json, String tag, PayloadMeta meta) {
        this.info = info;
        this.json = json;
        this.tag = tag;
        this.meta = meta;
    }
}
