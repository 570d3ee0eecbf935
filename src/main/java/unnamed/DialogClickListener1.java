package unnamed;

import android.content.DialogInterface;

/**
 * Confirm button of WebHistoryFragment's delete-all dialog (DialogClickListener3, kind 2): deletes the stored
 * web history and empties the list.
 */
public final class DialogClickListener1 implements DialogInterface.OnClickListener {
    public final int kind;
    public final WebHistoryFragment fragment;

    public DialogClickListener1(WebHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LocalDataRepository.INSTANCE.deleteAllDbBean(new MateWebHistoryDb());
        fragment.mAdapter.mItems.clear();
    }
}
