/*
 * Concrete subclass of wr5.c that adds no members and overrides nothing.
 */
package unnamed;

public final class DefaultTransportCallback extends wr5.c {
}
