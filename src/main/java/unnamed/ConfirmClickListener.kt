/*
 * Confirm-button handler: flags MovieDetailFragment3 to use its backup source, stops playback,
 * installs a copy of the current video as both origin and current video, then reloads sources.
 */
package unnamed

import android.content.DialogInterface

class ConfirmClickListener(val owner:MovieDetailFragment3) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        var urlIndex = MovieDetailFragment3.DEFAULT_INDEX
        owner.useBackupSource = true
        val videoItem = owner.mVideo
        val copy = videoItem.copy()
        owner.stopPlayback()
        owner.originVideo = copy
        owner.mVideo = copy
        owner.hasAutoPlayed = false
        owner.loadMediaSources(true, isSingle = true)
    }
}
