/*
 * Maps ad types to signal key names and hands a collected signal result to a listener: non-empty
 * signals as a JSON string, otherwise an empty string or the error message.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public abstract class ScarSignalProvider implements SignalCollector {

    /**
     * Any type other than the three listed gets an empty key; a null adType throws
     * NullPointerException in the switch.
     */
    public static String getScarSignalKey(AdType adType) {
        switch (adType) {
            case BANNER:
                return "gmaScarBiddingBannerSignal";
            case INTERSTITIAL:
                return "gmaScarBiddingInterstitialSignal";
            case REWARDED:
                return "gmaScarBiddingRewardedSignal";
            default:
                return "";
        }
    }

    public final class SignalCollectionRunnable implements Runnable {
        public final SignalCollectionListener callback;
        public final SignalCollectionResult result;

        public SignalCollectionRunnable(SignalCollectionListener callback, SignalCollectionResult result) {
            this.callback = callback;
            this.result = result;
        }

        // Reports the collected signals as JSON, an empty result when nothing failed, else the error
        @Override
        public final void run() {
            // Signals take precedence, so a result holding both signals and an errorMessage still
            // reports success, e.g. {a=1} with error "x" yields {"a":1}.
            if (((Map) result.signals).size() > 0) {
                callback.onSignalsCollected(new JSONObject((Map) result.signals).toString());
            } else if ((String) result.errorMessage == null) {
                callback.onSignalsCollected("");
            } else {
                callback.onSignalsCollectionFailed((String) result.errorMessage);
            }
        }
    }
}
