/*
 * Lets the user see and copy their own invite code, share the app, and redeem another code. On
 * view creation it fills the code label and registers itself as the text watcher and the debounced
 * click listener for all three buttons. It also fetches the device's refer code, but only when
 * ActionTracker has none stored. Redeeming posts an encoded ReferCodeRequest through
 * RequestHelper. On success the entered code goes into ActionTracker.myReferCode, which
 * refreshRedeemVisibility reads to swap the redeem layout for the my-code layout. Shared state
 * lives in ActionTracker, apart from dataLoaded, which gates the invitation fetch in onResume.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentInvitationBinding
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.NewSharePopup
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvitationFragment : BaseBindingFragment<FragmentInvitationBinding>(), TextWatcher, DebounceClickListener {

    companion object {
        const val resultCode = 0
    }

    var maxCodeLength = 10

    /**
     * Safe to call from any coroutine context, because the launch hops to Main before touching the
     * view; for example, count 3 fills the refer_count placeholder with 3.
     */
    fun updateReferCount(count: Int) {
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                binding.clickCountTv.text = getString(R.string.refer_count, count)
            }
        }
    }

    /**
     * The Editable argument is ignored and the field is reread. The redeem button is enabled only
     * for at least three characters, so "ab" keeps it disabled and "abc" enables it.
     */
    override fun afterTextChanged(s: Editable?) {
        val str = binding.edtCode.text.toString()
        binding.btnGetCode.isEnabled = str.isNotEmpty() && str.length >= 3
    }

    override fun onNoDoubleClick(v: View?) {
        when (v?.id) {
            R.id.btnGetCode -> {
                // Compares the trimmed input with the device's own code and returns before
                // showLoading, so no request or loading indicator happens in this case.
                if (!ActionTracker.inviteCode.isNullOrBlank()
                    && binding.edtCode.text.toString().trim() == ActionTracker.inviteCode
                ) {
                    ToastUtils.showToastResource(R.string.refer_error_self)
                    return
                }
                showLoading()
                // The untrimmed text is what gets sent, unlike the trimmed value used in the self
                // check.
                val inputCode = binding.edtCode.text.toString()
                val callback = object : ApiCallback<String>() {
                    override fun onFailure(code: Int, msg: String?) {
                        hideLoading()
                        var eMsg: String? = null
                        // Only 900 and 902 map to messages. Any other code leaves eMsg null, shows
                        // the generic network error and keeps the typed text.
                        when (code) {
                            900 -> {
                                eMsg = getString(R.string.refer_error_self)
                            }
                            902 -> {
                                eMsg = "[${binding.edtCode.text}]" + getString(R.string.redeem_error)
                            }
                        }
                        if (eMsg.isNullOrBlank()) {
                            ToastUtils.showStyledToast(getString(R.string.net_error))
                            return
                        }
                        ToastUtils.showStyledToast(eMsg)
                        // Clearing the field also disables the redeem button through
                        // afterTextChanged.
                        binding.edtCode.setText("")
                    }

                    override fun onSuccess(data: String?) {
                        hideLoading()
                        // Storing the field text makes myReferCode non-blank, so
                        // refreshRedeemVisibility hides the redeem layout and shows the my-code
                        // layout.
                        ActionTracker.myReferCode = binding.edtCode.text.toString()
                        refreshRedeemVisibility()
                        ToastUtils.showToastShort(getString(R.string.refer_success))
                    }

                    // Tells the callback to parse the response data as a plain String.
                    override fun getType(): Type = object : TypeToken<String>() {}.type
                }
                val request = ReferCodeRequest()
                request.uid = DeviceIdUtils.getUniqueDeviceId()
                // Throws if devicePid is still null when the button is pressed.
                request.pid = ActionTracker.devicePid!!
                request.channel = ToastUtils.getChannel(AppContextHolder.context)
                request.code = inputCode
                // The request is serialised to JSON with Gson, passed through
                // RequestEncoder.encode and wrapped in EncodedRequest before RequestHelper
                // subscribes with this fragment and the callback.
                val body = EncodedRequest(RequestEncoder.encode(Gson().toJson(request)))
                RequestHelper.subscribe(this, NetworkRequester.api.referCode(body), callback)
                return
            }

            R.id.btnShare -> {
                // The popup is destroyed when dismissed, so each tap builds a new one, and it is
                // not moved up for the keyboard.
                XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(
                        NewSharePopup(
                            0,
                            requireContext(),
                            ActionTracker.appShareUrl,
                            AppContextHolder.fileProvider
                        )
                    )
                    .show()
                return
            }

            R.id.copy -> {
                val clipboard =
                    AppContextHolder.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies ActionTracker.inviteCode, which InviteCodeLoadCallback fills, with a null
                // clip label.
                val clip1 = ClipData.newPlainText(null, ActionTracker.inviteCode)
                clipboard.setPrimaryClip(clip1)
                ToastUtils.showToastShort(getString(R.string.copy_invite_success))
            }
        }
    }

    var lastUpdateTime: Long = 0
    /**
     * Set only by InvitationLoadCallback on success, so a failed fetch is retried on every
     * onResume until one succeeds.
     */
    var dataLoaded = false
    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            timber.log.Timber.d("ma")
            NetworkRequester.fetchInvitation(this, InvitationLoadCallback(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showFreeTime and ReferCountUpdate run on Dispatchers.Default inside the fragment's
        // lifecycleScope, so they are cancelled with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Default) {
            this@InvitationFragment.showFreeTime()
        }
        // Sets the layout to match the stored refer code before any listener or fetch can change
        // it.
        refreshRedeemVisibility()
        binding.invitationTv.text = ActionTracker.inviteCode
        binding.edtCode.addTextChangedListener(this)
        binding.btnGetCode.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.copy.setOnClickListener(this)
        lifecycleScope.launch(Dispatchers.Default) {
            this@InvitationFragment.ReferCountUpdate()
        }

        // A stored code skips the network call entirely.
        if (ActionTracker.myReferCode.isNullOrBlank()) {
            NetworkRequester.fetchMyReferCode(
                this@InvitationFragment, InviteCodeLoadCallback(this)
            )
        }
    }

    /**
     * Exactly one of the two layouts is visible at a time, chosen by whether myReferCode is blank.
     */
    private fun refreshRedeemVisibility() {
        if (ActionTracker.myReferCode.isNullOrBlank()) {
            binding.codeRedeemLy.visibility = View.VISIBLE
            binding.myReferCodeLy.visibility = View.GONE
        } else {
            binding.codeRedeemLy.visibility = View.GONE
            binding.myReferCodeLy.visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun initData() {
    }

    /**
     * Keeps a direct reference to the fragment and writes its binding and ActionTracker fields
     * from the fetch result.
     */
    private class InviteCodeLoadCallback(private val fragment: InvitationFragment) :
        NetworkRequester.FetchMyReferCodeCallback() {
        override fun onSuccess(result: ApiResult<String?>) {
            // For code 900 the label shows current_code with the literal app_invite and nothing is
            // stored, so the fetch repeats on the next view creation.
            if (result.code == 900) {
                fragment.binding.myCodeTv.text = fragment.getString(R.string.current_code, "app_invite")
                return
            }
            // result.data may be null, and in that case both stored codes become null.
            val code = result.data
            timber.log.Timber.d("code " + code)
            ActionTracker.myReferCode = code
            // The device's own code, which "copy" copies and the self check compares.
            ActionTracker.inviteCode = code
            fragment.binding.myCodeTv.text =
                fragment.getString(R.string.current_code, ActionTracker.myReferCode)
        }

        override fun onFailure() {
            timber.log.Timber.d("onFailure")
        }
    }

    private class InvitationLoadCallback(private val fragment: InvitationFragment) :
        NetworkRequester.FetchInvitationCallback() {
        /**
         * The FormatData payload is not read; success only marks the data as loaded.
         */
        override fun onSuccess(result: ApiResult<FormatData?>) {
            timber.log.Timber.d("showSuccess")
            fragment.dataLoaded = true

        }

        /**
         * Leaves dataLoaded false, so the next onResume fetches again.
         */
        override fun onFailure() {
            timber.log.Timber.d("onFailure")
        }
    }

}
