// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: the list popups'
// item-chosen callback, with the shape the app's listeners implement.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelected(int position, String text);
}
