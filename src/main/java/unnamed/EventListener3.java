/*
 * Callback that receives one Video through onEvent.
 */
package unnamed;

public interface EventListener3 {

	void onEvent(Video video);
}
