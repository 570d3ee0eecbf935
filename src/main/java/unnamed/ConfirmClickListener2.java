/*
 * Dialog button listener that starts a search on the given movie detail fragment, whichever button
 * was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class ConfirmClickListener2 implements DialogInterface.OnClickListener {
	public final MovieDetailFragment dialogHost;

	public ConfirmClickListener2(MovieDetailFragment host) {
		this.dialogHost = host;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialogHost.startSearch();
	}
}
