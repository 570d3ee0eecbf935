/*
 * Event that, when invoked on a target, casts it to ActionBuilder and calls dispatch with the
 * stored listener and both ints. A target of another type fails with ClassCastException.
 */
package unnamed;

public final class PairedCallInvoker implements ListenerRegistry.Event {
   public final int first;
   public final int second;
   public final ActionBuilder.ActionListener listener;

   public PairedCallInvoker(ActionBuilder.ActionListener listener, int first, int second) {
      this.listener = listener;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void invoke(Object target) {
      int first = this.first;
      int second = this.second;
      ((ActionBuilder)target).dispatch(this.listener, first, second);
   }
}
