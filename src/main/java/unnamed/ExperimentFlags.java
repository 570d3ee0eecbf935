/*
 * Declares the string ad flag that holds the experiment id, with an empty default.
 */
package unnamed;

public final class ExperimentFlags {
    public static final AdFlag EXPERIMENT_ID = AdFlag.ofString("gads:pan:experiment_id", "");
}
