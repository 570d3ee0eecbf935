/*
 * Listener-set callback that passes its fixed index to each Presenter.View listener through
 * onIndexChanged.
 */
package unnamed;

public final class IndexedCallback implements ListenerSet.Callback {
   public final OwnerRef owner;
   public final int index;

   public IndexedCallback(OwnerRef owner, int index) {
      this.owner = owner;
      this.index = index;
   }

   @Override
   public final void invoke(Object listener) {
      // A listener that is not a Presenter.View fails this cast.
      Presenter.View view = (Presenter.View)listener;
      OwnerState state = this.owner.state;
      view.onIndexChanged(this.index);
   }
}
