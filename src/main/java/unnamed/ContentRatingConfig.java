/*
 * Pairs a list of rating entries with a child-directed state. The state enum maps DEFAULT, ENABLED
 * and DISABLED to 0, 1 and 2 through getValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ContentRatingConfig {
  /**
   * Arrays.asList gives a fixed-size list, so add or remove on it throws.
   */
  public static final List ALLOWED_RATINGS =
          Arrays.asList("MA", "T", "PG", "G");
  public final ChildDirectedState childDirectedState;
  public final List entries;

  public enum ChildDirectedState {
    DEFAULT(0),
    ENABLED(1),
    DISABLED(2);

    private final int value;

    ChildDirectedState(final int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  public ContentRatingConfig(ArrayList content, ChildDirectedState l) {
    entries = content;
    childDirectedState = l;
  }
}
