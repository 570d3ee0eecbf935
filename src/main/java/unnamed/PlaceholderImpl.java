/*
 * Empty implementation of PlaceholderContract that adds no members or behaviour.
 */
package unnamed;

public final class PlaceholderImpl implements PlaceholderContract {}
