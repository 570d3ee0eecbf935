/*
 * Shows the signed-in user's profile as rows built at runtime and lets the user replace their
 * avatar through an image picker. onViewCreated inflates an avatar row, label and value rows for
 * mobile, VIP level and expiry, plus nickname and password rows, but only when a user was captured
 * at construction. updateProfileViews then fills the avatar and nickname from the cached sys user.
 * A picked image is turned into a file and uploaded, a 201 body is decoded with the image parse
 * key, and the resulting string goes to uploadAvatar, which logs in first when no sys user is
 * cached. Every failure path ends in launchFallback.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentProfileBinding
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.launch
import timber.log.Timber

class ProfileFragment : LazyBindingFragment<FragmentProfileBinding>(), ImagePickerListener {
    /**
     * Read once in init from AppConfig, so a login after this instance is built is not seen until
     * a new fragment is created.
     */
    private val user: AppUser?
    private var avatarView: ImageView?
    private val visitor: AppUser?
    private var nickNameView: TextView?
    private val lazyValue: Lazy<Any>
    init {
        this.avatarView = null
        this.nickNameView = null

        val af1 = AppConfig
        val appUser = af1.appUser
        val user = if (appUser != null) {
            appUser.user
        } else {
            null
        }
        this.user = user
        this.visitor = af1.visitor
        this.lazyValue = lazy(DuanjuAdAction(this, 0))
    }

    fun updateProfileViews() {
        val appUser = AppConfig.appUser
        val sysUser: UserSysInfo? = appUser?.sysUser
        Objects.toString(sysUser)
        Timber.Forest.javaClass
        // Glide caches all data on disk, crops the avatar to a circle and shows R.drawable.user
        // until the image arrives.
        if (sysUser != null) {
            val avatarView = this.avatarView
            if (avatarView != null) {
                val g = com.bumptech.glide.Glide.with(this)
                g.applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                g.load(sysUser.avatar).placeholder(R.drawable.user).into(avatarView)
            }
        }
        // A null sys user or blank realname leaves just " >"; a realname "abc" shows "abc >".
        if (sysUser?.realname.isNullOrBlank()) {
            nickNameView?.setText(" >")
        } else {
            nickNameView?.setText(sysUser?.realname?.plus(" >"))
        }
    }
    override fun onImagePicked(uri: Uri) {
        Objects.toString(uri)
        Timber.Forest.javaClass
        lifecycleScope.launch(block = {
            lifecycleScope.launch(block = { ShowLoadingDialogContinuation(this@ProfileFragment, "正在上传数据，请稍等...", false).show() })
            try {
                // If toFile returns null, the !! throws and the outer catch routes it to
                // launchFallback.
                val file = UriFileUtils.toFile(uri)
                FeedbackApi.upload(file!!, object :
                    HttpCallback {
                    override fun onFailure(call: okhttp3.Call, e: IOException) {
                        launchFallback(this@ProfileFragment)
                    }
                    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                        val pf = this@ProfileFragment
                        try {
                            val d = response.code
                            // Only status 201 counts as success; any other code, including 200,
                            // goes to the fallback.
                            if (d == 201) {
                                // A null body or a null imageParseKey throws, and the catch below
                                // turns that into the fallback.
                                val bodyString = response.body!!.string()
                                val defaultLocale = LocaleHelper.defaultLocale
                                val imageParseKey = AppConfig.imageParseKey!!
                                val decodedJson = AppUtils.decode(bodyString,imageParseKey)
                                Timber.Forest.javaClass
                                // A null or blank decoded result is treated as a failed upload.
                                if (decodedJson.isNullOrBlank()) {
                                    launchFallback(pf)
                                    return
                                }
                                uploadAvatar(pf, decodedJson)
                                return
                            } else {
                                launchFallback(pf)
                                return
                            }
                        } catch (ex: Exception) {
                            launchFallback(pf)
                        }
                        // Runs only after the catch, because every branch of the try returns.
                        Timber.Forest.javaClass
                    }
                })
            } catch (ex: Exception) {
                Timber.Forest.javaClass
                launchFallback(this@ProfileFragment)
            }
        })
    }

    override fun onPickerDismissed() {
        Timber.Forest.javaClass
    }
    companion object {
        const val INITIAL_VALUE = 0
        const val REQUEST_CODE = 0

        /**
         * Starts FallbackCoroutine in the fragment's lifecycle scope, which is cancelled together
         * with the fragment's lifecycle.
         */
        fun launchFallback(profileFragment: ProfileFragment) {
            profileFragment.lifecycleScope.launch(block = FallbackCoroutine(profileFragment))
        }
        fun uploadAvatar(profileFragment: ProfileFragment, imageUrl: String) {
            val appConfig = AppConfig
            val appUser = appConfig.appUser
            val sysUser: UserSysInfo? = appUser?.sysUser
            Objects.toString(sysUser)
            Timber.Forest.javaClass
            // Without a cached sys user, the stored credentials are used to log in and
            // LoginCoroutine receives the image URL; with no stored user name or password, nothing
            // is started.
            if (sysUser == null) {
                val userName = appConfig.userName
                val passwd = appConfig.passwd
                if (!userName.isNullOrBlank() && !passwd.isNullOrBlank()) {
                    val phoneAreaEntity = appConfig.phoneAreaEntity
                    // A non-+86 code is prepended unless already present: "+44" with "7700" gives
                    // "+447700", "+447700" stays unchanged, and under "+86" the name is used as
                    // is.
                    val phoneNumber = if (phoneAreaEntity.phone_code != "+86" && !userName.startsWith(phoneAreaEntity.phone_code, false)) phoneAreaEntity.phone_code + userName else userName
                    val pwd = passwd.trim()
                    val deviceId = DeviceIdUtils.getUniqueDeviceId()
                    val accountPid = appConfig.getAccountPid()
                    val m = LoginRequest(phoneNumber, pwd, deviceId, accountPid)
                    profileFragment.lifecycleScope.launch(block = LoginCoroutine(m, profileFragment, imageUrl))
                    return
                }
                return
            }
            // With a sys user present, the avatar update starts directly without logging in.
            profileFragment.lifecycleScope.launch(block = UploadAvatarCoroutine(sysUser, imageUrl, profileFragment))
        }
    }

    override fun loadData() {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A null user calls onCancel on the shared handler and builds no rows, though the logout
        // listener and updateProfileViews below still run.
        if (user == null) {
           Deferreds.sIRequestHandler.onCancel()
        } else {
            // Inflated without a parent and added to the container by hand; only avatar_iv is
            // kept, for updateProfileViews.
            val avatarView = layoutInflater.inflate(R.layout.item_avatar, null)
            this.avatarView = avatarView.findViewById(R.id.avatar_iv)
            avatarView.findViewById<View>(R.id.avatar_ly).setOnClickListener(AvatarClickListener(this, 2))
            binding.container.addView(avatarView)

            // Each entry is "label|value"; index 0 of the split fills label_tv and index 1 fills
            // name_tv.
            val infoParts = ArrayList<String>()
            infoParts.add("${getString(R.string.user_name)}|${user.mobile}")
            infoParts.add("${getString(R.string.vip_lever)}|${visitor?.vip}")

            // Forever VIP uses a fixed constant instead of vipTime, and either value is multiplied
            // by 1000 before formatTime.
            val expiryRaw = if (AppConfig.isForeverVip()) 7258089599L else AppConfig.vipTime
            val formattedExpiry = AppUtils.formatTime(expiryRaw * 1000L)
            infoParts.add("${getString(R.string.vip_expire)}|$formattedExpiry")

            for (part in infoParts) {
                val stringValue = layoutInflater.inflate(R.layout.item_text, null)
                stringValue.findViewById<TextView>(R.id.label_tv).text = part.split("|")[0]
                stringValue.findViewById<TextView>(R.id.name_tv).text = part.split("|")[1]
                binding.container.addView(stringValue)
            }
  
            val nameViewTest =layoutInflater.inflate(R.layout.item_text, null)
            nameViewTest.findViewById<TextView>(R.id.label_tv).text =  getString(R.string.nick_name)
            // Only name_tv is kept; its text is filled later by updateProfileViews.
            this.nickNameView = nameViewTest.findViewById(R.id.name_tv)
            nameViewTest.setOnClickListener(NickNameClickListener(this, 3))
            binding.container.addView(nameViewTest)

            
                val changePwdView = layoutInflater.inflate(R.layout.item_text, null)
                changePwdView.findViewById<TextView>(R.id.name_tv).text = ">"
                changePwdView.findViewById<TextView>(R.id.label_tv).text = getString(R.string.change_pwd)
                changePwdView.setOnClickListener(PasswordClickListener(this, 5))
                binding.container.addView(changePwdView)
        }


        // The logout button is wired whether or not a user exists.
        binding.btnLogout.setOnClickListener(ClickActionListener(this, 1))
        // Called last, so avatarView and nickNameView are already set whenever a user exists.
        updateProfileViews()
    }
}
