/*
 * Declares an empty nested Marker interface inside an otherwise empty interface.
 */
package unnamed;

public interface MarkerContainer {

    interface Marker {
    }
}
