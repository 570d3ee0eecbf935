package unnamed

import android.os.Bundle
import android.view.View
import com.studio.framework.databinding.FragmentDuanjuTablayoutBinding

/**
 * The short-drama tab page with its ad overlay (adLy), which DelayedAction shows with a countdown
 * (AdCountdownCallback) and the close button hides. isPaused holds while the page is paused.
 */
class DuanjuTabLayoutFragment : LazyBindingFragment<FragmentDuanjuTablayoutBinding>() {

    var isPaused = false

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { binding.adLy.visibility = View.GONE }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    companion object {
        /** Marker constant ClickDispatcher4 reads (kind 4, the ad row's close button). */
        const val FLAG: Int = 0
    }
}
