/*
 * Reports how many items a source holds.
 */
package unnamed;

public interface ItemCountProvider {
   int getItemCount();
}
