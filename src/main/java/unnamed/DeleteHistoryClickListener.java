/*
 * Dialog click handler that deletes one watch-history video, first from local storage and then
 * from MineFragment's lastVideos, and afterwards updates the adapter and the section title.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteHistoryClickListener implements DialogInterface.OnClickListener {
    public final MineFragment fragment;
    public final int position;

    public DeleteHistoryClickListener(MineFragment mineFragment, int i) {
        this.fragment = mineFragment;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MineFragment.REQUEST_CODE;
        MineFragment mineFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        // The repository delete reads lastVideos.get(position) before the list removal below;
        // reversing the two steps would delete the neighbouring video instead.
        LocalDataRepository.INSTANCE.deleteHistoryVideoByVideo(mineFragment.lastVideos.get(this.position));
        MineFragment mineFragment2 = this.fragment;
        mineFragment2.lastVideos.remove(this.position);
        RecyclerView.Adapter historyVideoAdapter = this.fragment.mLastVideosAdapter;
        if (historyVideoAdapter != null) {
            historyVideoAdapter.notifyItemRemoved(this.position);
            // Runs after the adapter has been notified, so the title is recomputed for the
            // shortened list.
            this.fragment.lastTitleUpdate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mLastVideosAdapter");
            throw null;
        }
    }
}
