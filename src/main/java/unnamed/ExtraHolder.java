/*
 * Holds one ExtraHelper, created along with each holder.
 */
package unnamed;

public final class ExtraHolder {
    public final ExtraHelper helper = new ExtraHelper();
}
