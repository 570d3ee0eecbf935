/*
 * Session callbacks: configuration that may throw SessionConfigException, start, stop, progress
 * and events.
 */
package unnamed;

public interface Listener {
    void configure(SessionConfig config) throws SessionConfigException;

    void start();

    void stop();

    void onProgress(int index, long time);

    void onEvent(EventSource source, EventStream.Event event);
}
