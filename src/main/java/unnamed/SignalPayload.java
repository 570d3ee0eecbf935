/*
 * Parses one JSON object into a params string, a string map copied into a Bundle, and start and
 * end times, skipping any other keys. When the timing flag is on and a request with a timing
 * bundle is supplied, it also copies both times into that bundle.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SignalPayload {
    public final Bundle params = new Bundle();
    public final String signalParams;
    public final ProfileRequest signalHolder;
    /**
     * Stays -1 when the JSON has no matching key, and -1 is then what gets written to the timing
     * bundle.
     */
    public long startTime = -1;
    public long endTime = -1;
    public String label;

    public SignalPayload(JsonReader jsonReader, ProfileRequest profileRequest) throws IOException {
        this.signalHolder = profileRequest;
        HashMap map = new HashMap();
        jsonReader.beginObject();
        String paramsVarNextString = "";
        while (jsonReader.hasNext()) {
            String strNextName = jsonReader.nextName();
            if (strNextName == null) {
                // A null name becomes empty, which no case matches, so its value is skipped.
                strNextName = "";
            }
            switch (strNextName) {
                case "params":
                    paramsVarNextString = jsonReader.nextString();
                    break;
                case "signal_dictionary":
                    HashMap map2 = new HashMap();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        map2.put(jsonReader.nextName(), jsonReader.nextString());
                    }
                    jsonReader.endObject();
                    // A second dictionary key replaces the earlier map rather than merging into
                    // it.
                    map = map2;
                    break;
                case "start_time":
                    this.startTime = jsonReader.nextLong();
                    break;
                case "end_time":
                    this.endTime = jsonReader.nextLong();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        this.signalParams = paramsVarNextString;
        jsonReader.endObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Entries with a null key or value are left out of the Bundle.
            if (entry.getKey() != null && entry.getValue() != null) {
                this.params.putString((String) entry.getKey(), (String) entry.getValue());
            }
        }
        // All three conditions must hold before any timing is written: the flag is on, a request
        // exists, and its bundle is non-null.
        if (!((Boolean) FlagProvider.INSTANCE.values.get(FeatureFlags2.SIGNALS_TIMING)).booleanValue() || this.signalHolder == null || this.signalHolder.timingBundle == null) {
            return;
        }
        this.signalHolder.timingBundle.putLong(SignalTimingKey.GET_SIGNALS_SDKCORE_START.getKey(), this.startTime);
        this.signalHolder.timingBundle.putLong(SignalTimingKey.GET_SIGNALS_SDKCORE_END.getKey(), this.endTime);
    }
}
