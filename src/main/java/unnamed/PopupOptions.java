package unnamed;

import com.lxj.xpopup.core.PopupInfo;

/** The xpopup options (stubs/java com.lxj.xpopup.core.PopupInfo) under the name most callers use. */
public class PopupOptions extends PopupInfo {
    public PopupPosition position;

    @Override
    public boolean atEnd() {
        return position == PopupPosition.Right;
    }
}
