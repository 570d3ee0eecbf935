/*
 * Puts the stored decoder map into a JSON object under "video_decoders", converted by the ad
 * client's map-to-JSON helper. If a JSON error occurs, it is logged as a warning and the key is
 * not written.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecoderPropertyWriter implements ObjectConsumer {
    public final Map decoders;

    public VideoDecoderPropertyWriter(HashMap hashMap) {
        this.decoders = hashMap;
    }

    @Override
    public final void consume(Object obj) {
        // Input that is not a JSONObject throws ClassCastException here, outside the catch.
        JSONObject jSONObject = (JSONObject) obj;
        try {
            jSONObject.put("video_decoders", AdClientRegistry.instance.utils.mapToJson(this.decoders));
        } catch (JSONException e) {
            AdLogger.warn("Could not encode video decoder properties: ".concat(String.valueOf(e.getMessage())));
        }
    }
}
