/*
 * Marker interface that adds no methods to CallbackBase and gives callbacks a distinct type.
 */
package unnamed;

public interface SharedCallback extends CallbackBase {
}
