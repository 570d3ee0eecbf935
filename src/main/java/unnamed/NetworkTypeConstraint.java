/*
 * Constraint controller with constraint id 6 that applies to work whose constraints have the
 * required flag set, and excludes it when the tracked Boolean value is false.
 */
package unnamed;

public final class NetworkTypeConstraint extends ConstraintController {
    public final int constraintId;

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isExcluded(Object obj) {
        return !((Boolean) obj).booleanValue();
    }

    public NetworkTypeConstraint(ConstraintTracker tracker) {
        super(tracker);
        this.constraintId = 6;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.required;
    }
}
