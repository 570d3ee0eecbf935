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
 * The password row of ProfileFragment: opens the sign-in screen (LoginActivity), where the account's
 * password is entered again. (The other version's ChangePwdPop is not in this build.)
 */
class PasswordClickListener(private val fragment: ProfileFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.context ?: return
        context.startActivity(android.content.Intent(context, com.studio.framework.activity.LoginActivity::class.java))
    }
}
