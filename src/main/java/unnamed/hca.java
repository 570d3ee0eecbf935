/*
 * Named constant type with two shared instances; toString gives the name, and equality is by
 * reference since equals is not overridden.
 */
package unnamed;

public final class hca {
    public final String name;

    public static final hca TINK = new hca("TINK");

    public static final hca NO_PREFIX = new hca("NO_PREFIX");

    public hca(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
