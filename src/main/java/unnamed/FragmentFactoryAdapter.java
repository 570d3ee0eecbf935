package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentFactoryAdapter implements ThemeTabController.TabSelectionListener {
   public final FragmentHost fragmentHost;

   public FragmentFactoryAdapter(FragmentHost fragmentHost) {
      this.fragmentHost = fragmentHost;
   }

   @Override
   public final Fragment getFragment(int position) {
      return this.fragmentHost.createFragment(position);
   }
}
