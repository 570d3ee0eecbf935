/*
 * Handles a message's parameter map in one of two ways, chosen by type. Type 0 parses tx, ty and
 * td as integers and passes them to the web view's signal adapter collector as a touch report. The
 * report is skipped when the web view has no adapter, and an error is logged when any value fails
 * to parse. Every other type enables or disables the AdControl from the "disabled" entry.
 */
package unnamed;

import java.util.Map;

public final class GmsgHandler implements MessageHandler {
    public final int type;

    public GmsgHandler(int type) {
        this.type = type;
    }

    @Override
    public void handle(Object obj, Map map) {
        switch (this.type) {
            case 0:
                AdWebView webView = (AdWebView) obj;
                RegisteredHandler registeredHandler = GmsgRegistry.handler;
                String tx = (String) map.get("tx");
                String ty = (String) map.get("ty");
                String td = (String) map.get("td");
                try {
                    // A missing key gives null, which Integer.parseInt also rejects with
                    // NumberFormatException, so it is logged rather than thrown.
                    int x = Integer.parseInt(tx);
                    int y = Integer.parseInt(ty);
                    int action = Integer.parseInt(td);
                    SignalAdapter activityAdapter = webView.getSignalAdapter();
                    if (activityAdapter != null) {
                        activityAdapter.collector.reportTouch(x, y, action);
                    }
                    return;
                } catch (NumberFormatException e)
                {
                    Logger2.error("Could not parse touch parameters from gmsg.");
                }
                return;
            // Boolean.parseBoolean is false for a missing value or anything but "true"
            // (case-insensitive), so the control is enabled unless the map sets disabled to true.
            default:
                ((AdControl) obj).setEnabled(!Boolean.parseBoolean((String) map.get("disabled")));
                return;
        }
    }
}
