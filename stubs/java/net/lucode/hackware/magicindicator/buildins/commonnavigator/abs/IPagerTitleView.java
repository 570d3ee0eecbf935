// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served here:
// one tab title; told when its tab becomes (un)selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
