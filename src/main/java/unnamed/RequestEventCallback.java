/*
 * Receives a request event with its id, details, phase and request id.
 */
package unnamed;

import java.util.Map;

public interface RequestEventCallback {
    void onRequestEvent(String eventId, Map<String, String> details, String phase, String requestId);
}
