/*
 * Holds one shared zero-length int array for callers that need an empty result.
 */
package unnamed;

public final class IntConstants {
  public static final int[] EMPTY_INT_ARRAY = {};
}
