/*
 * Callback contract for page selection, scroll progress and scroll state, plus cleared, detached
 * and reloaded notifications.
 */
package unnamed;

public interface PageChangeListener2 {
    void onPageCleared();
    void onPageDetached();
    void onPageReloaded();
    void onPageScrollStateChanged(int state);
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);
}
