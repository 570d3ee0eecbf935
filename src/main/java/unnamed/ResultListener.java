/*
 * Single-method callback receiving an njb source and an r88 result.
 */
package unnamed;

public interface ResultListener {
	void onResult(njb source, r88 result);
}
