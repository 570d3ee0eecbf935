/*
 * Runs a sign-in screen that logs a user in with a phone number and a verification code. onCreate
 * builds the agreement link text and wires the click and text listeners, and each onResume reloads
 * the stored phone area and the last login phone and code through refreshCountryInfo. The country
 * picker reads an area list from assets on the IO dispatcher, builds its popup once on the main
 * thread and reuses it afterwards. A successful login posts a LoginEvent, saves the login info,
 * reports an analytics event and closes the screen.
 */
package com.obvador.framework.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.obvador.framework.databinding.ActivityLoginBinding
import com.obvador.framework.widget.NoDoubleClickListener
import com.obvador.framework.widget.PhoneAreaChoosePopup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.metasteam.cn.R

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

import unnamed.ActivityStyle
import unnamed.AnalyticsHub
import unnamed.ApiCallback
import unnamed.AppGlobals
import unnamed.AppSettings
import unnamed.AppVersion
import unnamed.AssetsUtils
import unnamed.BaseActivity
import unnamed.ChannelUtils
import unnamed.LoginEvent
import unnamed.LoginResult
import unnamed.MetaPhoneAreaEntity
import unnamed.OnItemSelectListener
import unnamed.PhoneLoginRequest
import unnamed.PreferenceStore
import unnamed.Toasts
import unnamed.UserApi

class LoginActivity : BaseActivity(), TextWatcher, NoDoubleClickListener {

    private lateinit var binding: ActivityLoginBinding

    /**
     * Holds the agreement prompt followed by the bracketed agreement title, and is built once in
     * onCreate.
     */
    private lateinit var mSpannable: SpannableString

    /**
     * Set only in refreshCountryInfo, which onResume calls, so it is initialised before any click
     * can reach the login handler that reads it.
     */
    private lateinit var metaPhoneAreaEntity: MetaPhoneAreaEntity

    /**
     * Stays null until the first country-picker click creates it; later clicks show the same
     * instance, so the asset list is read only once.
     */
    private var phoneAreaPopup: BasePopupView? = null

    override fun createContentView(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initAfterCreate() {
        super.initAfterCreate()
        ActivityStyle.apply(this)
    }

    /**
     * Both edit fields share this watcher, so an edit to either one recomputes the button state
     * from both.
     */
    override fun afterTextChanged(s: Editable?) {
        val mPhone = binding.edtTel.textWithoutSpace
        val mCode = binding.edtCode.text.toString()
        // Both fields need at least six characters. For example, a six-digit phone number with a
        // five-character code leaves the button disabled.
        binding.btnLogin.isEnabled = mPhone.length >= 6 && mCode.length >= 6
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun refreshCountryInfo() {
        val v = AppSettings
        metaPhoneAreaEntity = v.getMetaPhoneArea()
        val language = v.getLanguage()
        // The comparison with Locale.CHINESE.language ignores case. Only that language shows the
        // cn name; a blank, null or other language shows the en name.
        if (!language.isNullOrBlank() && language.equals(Locale.CHINESE.language, true)) {
            binding.textCountry.text = "${metaPhoneAreaEntity.cn}(${metaPhoneAreaEntity.phone_code})"
        } else {
            binding.textCountry.text = "${metaPhoneAreaEntity.en}(${metaPhoneAreaEntity.phone_code})"
        }
        // An exception while restoring the last phone or code is only logged, and the area text
        // set above stays in place.
        try {
            val lastPhone = v.getLastLoginPhone()
            Timber.d("last login phone loaded")
            val phone = lastPhone?.let {
                // Strips the area code so the field holds the local number. For example,
                // "+44123456" with phone_code "+44" becomes "123456"; the login handler adds the
                // code back for codes other than +86.
                if (it.startsWith(metaPhoneAreaEntity.phone_code)) {
                    it.removePrefix(metaPhoneAreaEntity.phone_code)
                } else {
                    it
                }
            }
            binding.edtTel.setText(phone)
            binding.edtCode.setText(v.getLastLoginCode())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startLoginType = intent.getIntExtra("startLoginType", 1)
        //获取丰富的文本
        val strAndPact = getString(R.string.login_pact_tip)
        // The span starts at strAndPact.length, so only the bracketed agreement title takes the
        // primary colour.
        val strPact = strAndPact + "《${getString(R.string.login_pact)}》"
        mSpannable = SpannableString(strPact)
        mSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
            strAndPact.length, mSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPact.text = mSpannable //设置分段显示的文本
        //设置点击事件
        binding.tvPact.setOnClickListener(object : NoDoubleClickListener {
            override fun onNoDoubleClick(v: View?) {
                val context: Context = this@LoginActivity
                val url = AppSettings.getBaseUrl() + PreferenceStore.getStringOriginalValue(
                    "ext1001",
                    AppGlobals.appBaseConfig.agreementUrl
                )!!
                val title = context.getString(R.string.login_pact)
                val intent = Intent(context, WebCommonActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                context.startActivity(intent)
            }
        })

        // The activity is its own NoDoubleClickListener, so all these buttons route to
        // onNoDoubleClick, which picks the action by view id.
        binding.btnCancel.setOnClickListener(this)//取消
        binding.btnGetCode.setOnClickListener(this)//获取验证码
        binding.btnLogin.setOnClickListener(this)//登陆
        binding.btnClerk.setOnClickListener(this)
        binding.selectCountryCode.setOnClickListener(this)//选择国家地区
        //动态设置登录按钮的状态
        binding.edtTel.addTextChangedListener(this)
        binding.edtCode.addTextChangedListener(this)

    }

    override fun onDestroy() {
        try {
            // A failure here is logged, so super.onDestroy still runs.
            phoneAreaPopup?.s()
        } catch (e: Exception) {
            Timber.e(e)
        }
        super.onDestroy()
    }

    override fun onNoDoubleClick(v: View?) {
        when (v?.id) {
            R.id.select_country_code -> {
                // Copies the field into a local value so the null check smart-casts.
                val popup = phoneAreaPopup
                if (popup != null) {
                    popup.show()
                } else {
                    // The list is filled inside the IO coroutine before withContext switches to
                    // Main, so the popup receives the fully loaded list. If the asset text is
                    // null, the popup is built with an empty list.
                    val list = ArrayList<MetaPhoneAreaEntity>()
                    showLoading()//获取列表
                    lifecycleScope.launch(Dispatchers.IO) {
                        //加载assets/country_code.json列表资源
                        AssetsUtils.readText(AppGlobals.context, "country_code.json") {
                            if (it != null) {
                                list.addAll(
                                    Gson().fromJson<List<MetaPhoneAreaEntity>>(
                                        it, object : TypeToken<List<MetaPhoneAreaEntity>>() {}.type
                                    )
                                )
                            }
                        }
                        //展示
                        withContext(Dispatchers.Main) {
                            hideLoading()//关闭获取列表的弹窗
                            //显示popup
                            val popupInfo = PopupInfo()
                            popupInfo.g = false
                            popupInfo.l = false
                            val areaPopup: BasePopupView = PhoneAreaChoosePopup(this@LoginActivity,
                                list,
                                object : OnItemSelectListener<MetaPhoneAreaEntity> {
                                    override fun onSelect(me: MetaPhoneAreaEntity) {
                                        //选择其中一个
                                        PreferenceStore.setStringValue("meta_phone_area", Gson().toJson(me))
                                        // After the chosen entry is written under
                                        // "meta_phone_area", this reloads the displayed area and
                                        // the saved phone.
                                        refreshCountryInfo()
                                    }

                                })
                            areaPopup.popupInfo = popupInfo
                            phoneAreaPopup = areaPopup
                            phoneAreaPopup?.show()
                        }
                    }

                }
            }
            R.id.btnCancel -> finish()
            R.id.btnLogin -> {//登陆
                // Disabled at once to block a repeated submit. Neither callback turns it back on;
                // the next edit to either field recomputes it in afterTextChanged.
                binding.btnLogin.isEnabled = false
                // Numbers for +86 are sent without a prefix, and all other codes are prepended.
                // For example, "+44" and "123456" give "+44123456".
                val phone = if (metaPhoneAreaEntity.phone_code == "+86") {
                    binding.edtTel.textWithoutSpace.trim()
                } else {
                    "${metaPhoneAreaEntity.phone_code}${binding.edtTel.textWithoutSpace.trim()}"//拼接地区编码
                }

                Timber.e("====loginPhone${phone}====")
                val validateCode = binding.edtCode.text.toString().trim()//验证码
                val po = PhoneLoginRequest(
                    phone,
                    validateCode,
                    DeviceUtils.getUniqueDeviceId(),
                    AppUtils.getAppPackageName()
                )
                showLoading()
                UserApi.loginByPhone(po,
                    this@LoginActivity,
                    object : ApiCallback() {

                        override fun onFailure(p0: Int, message: String?) {
                            hideLoading()
                            Toasts.showError(message)
                        }

                        @SuppressLint("MissingPermission", "HardwareIds")
                        override fun onSuccess(result: Any?) {
                            // A null result only hides the loading indicator and keeps the screen
                            // open.
                            val loginResult = result as LoginResult?
                            if (loginResult == null) {
                                hideLoading()
                                return
                            }
                            loginResult?.user?.setMobile(phone)
                            // The welcome text is formatted with the same phone string that was
                            // sent, so it includes the area prefix whenever the code is not +86.
                            Toasts.showSuccess(getString(R.string.welcome).format(phone))
                            EventBus.getDefault().post(LoginEvent())
                            hideLoading()

                            val v = AppSettings
                            // A null result has already returned above, before the toast and
                            // LoginEvent.
                            v.setLoginInfo(loginResult, po.passwd)
                            v.setAreaInfo(phone, null)

                            val countryNumber = metaPhoneAreaEntity.phone_code
                            val countryName = metaPhoneAreaEntity.cn

                            val map = hashMapOf<String, String>()
                            val type = "DAY"
                            // A null or blank channel is reported as "F".
                            val channel = if (ChannelUtils.getChannel(AppGlobals.context).isNullOrBlank()) {
                                "F"
                            } else {
                                ChannelUtils.getChannel(AppGlobals.context)
                            }
                            val versionName = AppVersion.getVersionName(AppGlobals.context)
                            val versionCode = AppVersion.getVersionCode(AppGlobals.context).toString()
                            val pkg = AppUtils.getAppPackageName()
                            val udid = DeviceUtils.getUniqueDeviceId()

                            map["Device_ID"] = udid
                            // Joins the four values with no separator. For example, version "2.0",
                            // channel "F", code "15" and package "p" give "2.0F15p".
                            map["V1"] = versionName + channel + versionCode + pkg
                            map["AREA"] = countryName

                            val currentTime = Date()
                            // Formats the current date as year-month-day under the "DAY" key,
                            // using the device's default time zone.
                            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                            val dataString = formatter.format(currentTime)
                            map[type] = dataString
                            map["CODE"] = countryNumber

                            // Each listener runs inside its own try, so an exception from one
                            // listener does not stop the others or the finish call.
                            AnalyticsHub.listeners?.forEach { callback ->
                                try {
                                    callback.onEvent("USER_PHONE_LOGIN", map)
                                } catch (e: Exception) {
                                }
                            }

                            // Called only after the login info is saved and the analytics
                            // listeners have run.
                            finish()
                        }

                        // Supplies the LoginResult type, which matches the cast in onSuccess.
                        override fun responseType(): Type {
                            return object : TypeToken<LoginResult>() {}.type
                        }

                    })
            }
            // Like btnCancel, this only closes the screen.
            R.id.btnClerk -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads the stored area and
        // overwrites both fields with the last saved phone and code.
        refreshCountryInfo()
    }

}
