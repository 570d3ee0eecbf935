package unnamed

import androidx.lifecycle.lifecycleScope
import com.metasteam.cn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The avatar upload failed: the loading dialog closes and the network error is shown. */
fun FallbackCoroutine(fragment: ProfileFragment): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.Main) {
        fragment.hideLoading()
        AppUtils.showStyledToastResource(R.string.net_error)
    }
}

/**
 * No sysUser is stored: the user is signed in again with the stored credentials (request), and the
 * uploaded image then becomes the avatar of the sysUser the login returns.
 */
fun LoginCoroutine(request: LoginRequest, fragment: ProfileFragment, imageUrl: String): suspend CoroutineScope.() -> Unit = {
    FeedbackApi.login(request, fragment, object : ApiCallback<LoginedEntity>() {
        override fun getType(): java.lang.reflect.Type = LoginedEntity::class.java

        override fun onSuccess(data: LoginedEntity?) {
            val sysUser = data?.sysUser
            if (data == null || sysUser == null) {
                ProfileFragment.launchFallback(fragment)
                return
            }
            AppConfig.setAppUser(data, request.passwd)
            fragment.lifecycleScope.launch(block = UploadAvatarCoroutine(sysUser, imageUrl, fragment))
        }

        override fun onFailure(code: Int, msg: String?) {
            ProfileFragment.launchFallback(fragment)
        }
    })
}

/** The uploaded image (imageUrl) becomes sysUser's avatar on the server, then in the stored user and on screen. */
fun UploadAvatarCoroutine(sysUser: UserSysInfo, imageUrl: String, fragment: ProfileFragment): suspend CoroutineScope.() -> Unit = {
    val edited = sysUser.copy(avatar = imageUrl)
    FeedbackApi.updateUser(fragment, edited, object : ApiCallback<Any>() {
        override fun onSuccess(data: Any?) {
            fragment.hideLoading()
            AppConfig.appUser?.let { user ->
                user.sysUser = edited
                AppConfig.setAppUser(user, null)
            }
            fragment.updateProfileViews()
        }

        override fun onFailure(code: Int, msg: String?) {
            ProfileFragment.launchFallback(fragment)
        }
    })
}
