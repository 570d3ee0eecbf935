/*
 * Implements go7 with every override left empty, so passing callbacks or n22 values through it has
 * no effect.
 */
package unnamed;

public final class NoOpCallback2 extends go7 {

   @Override
   public final void N2(bo7 callback) {
   }

   @Override
   public final n22 C(String uriStr) {
      // Any uriStr yields null, so callers must handle a missing n22.
      return null;
   }

   @Override
   public final void D2(jn3 item, int flags) {
   }

   @Override
   public final synchronized void D3(n22 wrapper) {
   }

   @Override
   public final void K0(n22 uri) {

   }

   @Override
   public final void N0(n22 uri) {

   }

   @Override
   public final void Y2(n22 wrapper) {
   }

   @Override
   public final void h2(n22 uri, String url) {
   }

   @Override
   public final void o() {
   }
}
