/*
 * Immutable holder that pairs an up8 value with long start and end values.
 */
package unnamed;

public final class TimeWindow {
  public final up8 unit;
  public final long start;
  public final long end;

  public TimeWindow(up8 unit, long start, long end) {
    this.unit = unit;
    this.start = start;
    this.end = end;
  }
}
