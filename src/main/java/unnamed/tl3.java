package unnamed;

import com.lxj.xpopup.interfaces.PopupCallback;

/** The xpopup lifecycle callback (stubs/java com.lxj.xpopup.interfaces.PopupCallback) under its short name. */
public abstract class tl3 extends PopupCallback {
}
