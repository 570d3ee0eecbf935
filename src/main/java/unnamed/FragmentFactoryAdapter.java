/*
 * Adapts a FragmentProvider to the TabSelectionListener interface by passing each position
 * straight to the provider and returning its Fragment unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentFactoryAdapter implements ThemeTabController.TabSelectionListener {
   public final ThemeTabController.FragmentProvider fragmentHost;

   public FragmentFactoryAdapter(ThemeTabController.FragmentProvider fragmentHost) {
      this.fragmentHost = fragmentHost;
   }

   @Override
   public final Fragment createFragment(int position) {
      return this.fragmentHost.createFragment(position);
   }
}
