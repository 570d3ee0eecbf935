package unnamed

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * TvCatalogDetailFragment's series-order switch: a change of state reverses the title list
 * (SeriesSortLoader). SeriesSortLoader puts the switch back when there is nothing to reverse; that
 * change matches the state and is ignored here.
 */
class SeriesSwitchListener(private val fragment: TvCatalogDetailFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked == fragment.isSwitching) return
        fragment.isSwitching = isChecked
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            SeriesSortLoader(fragment).load()
        }
    }
}
