/*
 * Value type holding a policy number. It also has fixed backoff values of 30 and 3600, which
 * appear only in hashCode and toString. equals compares just the policy number, and DEFAULT is a
 * shared instance with policy 0.
 */
package unnamed;

public final class BackoffPolicy {
    public static final BackoffPolicy DEFAULT;

    public final int policy;

    public BackoffPolicy() {
        this.policy = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackoffPolicy)) {
            return false;
        }
        return ((BackoffPolicy) obj).policy == this.policy;
    }

    @Override
    public final int hashCode() {
        int i = this.policy;
        // Mixes policy with the two fixed values, so equal policies hash equally, as equals
        // requires.
        return ((((i + 1) ^ 1000003) * 1000003) ^ 30) * 1000003 ^ 3600;
    }

    @Override
    public final String toString() {
        int i = this.policy;
        return new StringBuilder(74).append("policy=").append(i).append(" initial_backoff=30 maximum_backoff=3600").toString();
    }

    static {
        BackoffPolicy backoffPolicy;
        backoffPolicy = new BackoffPolicy();
        DEFAULT = backoffPolicy;
    }
}
