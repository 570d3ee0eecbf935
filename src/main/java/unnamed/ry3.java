package unnamed;

import com.lxj.xpopup.core.PopupInfo;

/** The xpopup options (stubs/java com.lxj.xpopup.core.PopupInfo) under their short name. */
public class ry3 extends PopupInfo {
    public vy3 l;

    @Override
    public boolean atEnd() {
        return l == vy3.Right;
    }
}
