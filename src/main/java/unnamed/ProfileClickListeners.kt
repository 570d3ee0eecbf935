package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The avatar row of ProfileFragment: opens the image picker, whose image is uploaded as the avatar. */
class AvatarClickListener(private val fragment: ProfileFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ImagePickerFragment.open(fragment)
    }
}

/** The nickname row of ProfileFragment: opens the nickname popup (ChangeNickNameCoroutine). */
class NickNameClickListener(private val fragment: ProfileFragment, private val kind: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        fragment.lifecycleScope.launch(block = ChangeNickNameCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * The password row of ProfileFragment ("change_pwd"): opens the password popup (ChangePwdPop), shown
 * as the nickname popup is (ChangeNickNameCoroutine), tied to the fragment's lifecycle.
 */
class PasswordClickListener(private val fragment: ProfileFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pop = com.obvador.framework.widget.ChangePwdPop(fragment.requireContext())
        val options = ry3()
        options.r = false
        options.s = true
        options.u = fragment.lifecycle
        pop.a = options
        pop.H()
    }
}
