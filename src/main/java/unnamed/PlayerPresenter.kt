package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * What DuanjuAdAction's mode 0 builds for ProfileFragment's lazy value: the fragment with its
 * activity. Nothing reads more of it yet.
 */
class PlayerPresenter(val fragment: Fragment, val context: Context)
