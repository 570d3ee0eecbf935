/*
 * Records a received NPA decision and its timestamp in NpaStore under two feature flags: one skips
 * handling altogether, and the other decides whether the real decision or an unset value is
 * stored.
 */
package unnamed;

public final class NpaDecisionHandler {
    public final NpaStore npaStore;

    public NpaDecisionHandler(NpaStore npaStore) {
        this.npaStore = npaStore;
    }

    public final void applyNpaDecision(int npaDecision, long decisionTimestamp) {
        FeatureFlag featureFlag = FeatureFlags2.SKIP_NPA_DECISION;
        FlagProvider flagProvider = FlagProvider.INSTANCE;
        // The flag value is cast and unboxed directly, so the flag map must hold a Boolean for
        // this flag.
        if (((Boolean) flagProvider.flags.get(featureFlag)).booleanValue()) {
            return;
        }
        // Decisions older than the stored one are dropped. E.g. a stored 1000 and an incoming 900
        // give −100 and are ignored, while an equal timestamp gives 0 and is applied.
        if (decisionTimestamp - this.npaStore.getTimestamp() < 0) {
            Logger.warn("Receiving npa decision in the past, ignoring.");
            return;
        }
        FeatureFlag featureFlag2 = FeatureFlags2.APPLY_NPA_DECISION;
        if (!((Boolean) flagProvider.flags.get(featureFlag2)).booleanValue()) {
            // Stores the decision as unset while the flag is off.
            this.npaStore.setDecision(-1);
            // The timestamp still advances, so later decisions older than this one are rejected
            // even though no decision was kept.
            this.npaStore.setTimestamp(decisionTimestamp);
            return;
        }
        this.npaStore.setDecision(npaDecision);
        this.npaStore.setTimestamp(decisionTimestamp);
    }
}
