package unnamed;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * The resolution list of TvCatalogDetailFragment (ClickDispatcher5, kind 4): the picked label names
 * a resolution; a change of resolution updates the views and plays that resolution's URL.
 */
public final class ResolutionSelectListener implements OnSelectListener {
    public final TvCatalogDetailFragment fragment;

    public ResolutionSelectListener(TvCatalogDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String text) {
        Resolution resolution = AppConfig.INSTANCE.transStringToResolution(text);
        if (fragment.getCurrentResolution() != resolution) {
            fragment.setCurrentResolution(resolution);
            fragment.updateResolutionVisibility();
            String url = fragment.resolutionMap.get(resolution);
            if (url != null) {
                fragment.playWithPlayer(url, fragment.getPlayIndex(), true, false);
            }
        }
    }
}
