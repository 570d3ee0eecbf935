/*
 * Subclass that adds no members, so it behaves exactly as BaseHolder does.
 */
package unnamed;

public final class EmptyHolder extends BaseHolder {
}
