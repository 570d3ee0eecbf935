/*
 * Ad event listener that ignores every result code it receives.
 */
package unnamed;

public final class PreloadAdCallback implements AdEventListener {
    @Override
    public final void onResult(int code) {}
}
