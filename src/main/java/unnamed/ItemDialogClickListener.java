/*
 * Handles a press on a dialog button by handing the message's data, with the fragment's context,
 * to LocaleHolder.AppUtils.handleItemData. The dialog and the button index are ignored, so every
 * button does the same thing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDialogClickListener implements DialogInterface.OnClickListener {
    public final MessageListFragment fragment;
    public final SystemMsgOther item;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface di, int i) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SystemMsgOther item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        Locale locale = LocaleHelper.defaultLocale;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the button is pressed.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        LocaleHolder.AppUtils.handleItemData(context, item.getData());
    }

    public ItemDialogClickListener(MessageListFragment fragment, SystemMsgOther systemMsgOther) {
        this.fragment = fragment;
        this.item = systemMsgOther;
    }
}
