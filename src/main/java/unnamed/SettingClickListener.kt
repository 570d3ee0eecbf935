package unnamed

import android.view.View

/** Two mine-tab rows: type 0 is "Favourites" (setting title 2), any other type the version row (title 8). */
class SettingClickListener(private val fragment: MineFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.clickItem(if (type == 0) 2 else 8)
    }
}
