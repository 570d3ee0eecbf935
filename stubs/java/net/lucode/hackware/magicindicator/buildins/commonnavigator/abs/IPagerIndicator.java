// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served here:
// the mark under the selected tab; given the selected tab's left and right edges.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onTabSelected(int left, int right);
}
