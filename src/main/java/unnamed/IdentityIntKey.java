/*
 * Key pairing an object compared by reference, not by equals, with an int slot.
 */
package unnamed;

public final class IdentityIntKey {
    public final Object identity;
    public final int slot;

    public IdentityIntKey(Object identity, int slot) {
        this.identity = identity;
        this.slot = slot;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityIntKey)) {
            return false;
        }
        IdentityIntKey identityIntKey = (IdentityIntKey) obj;
        return this.identity == identityIntKey.identity && this.slot == identityIntKey.slot;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, an identity hash of 3 and slot 2 give 3*65535+2 = 196607; larger values
        // wrap on int overflow.
        return (System.identityHashCode(this.identity) * 65535) + this.slot;
    }
}
