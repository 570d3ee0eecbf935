/*
 * Declares a callback taking an EventSource.Call and a ResultHolder.
 */
package unnamed;

public interface EventHandler<T, U> {
    void handle(EventSource.Call call, ResultHolder dataStorage);
}
