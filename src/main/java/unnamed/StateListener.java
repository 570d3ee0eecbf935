/*
 * Contract with two methods: accept returns a boolean for each StateEvent, and clear takes no
 * arguments and returns nothing.
 */
package unnamed;

public interface StateListener {
    boolean accept(StateEvent event);

    void clear();
}
