/*
 * Base activity that sets its content view from an overridable factory, stays registered on the
 * default EventBus from onCreate until onDestroy, draws behind a transparent status bar, and shows
 * a loading dialog on request. It finishes itself, with no exit animation, when a ValueHolder
 * event with version 104 arrives. The extension function below shows a rewarded ad behind a
 * separate loading dialog and calls back once the ad closes.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.metasteam.cn.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Built on the first show or hide call, so an activity that never shows loading creates no
     * dialog.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    /** The content view; a subclass overrides this or inflateContentView. */
    open fun createContentView(): View? = inflateContentView()

    /**
     * Returning null, the default, means onCreate sets no content view.
     */
    open fun inflateContentView(): View? = null

    fun showLoadingDialog(message: String = getString(R.string.loading), cancelable: Boolean = true) {
        loadingDialog.show(message, cancelable)
    }

    fun hideLoadingDialog() {
        loadingDialog.hide()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that this exit plays no animation.
        overridePendingTransition(0, 0)
    };

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createContentView()?.let { setContentView(it) }
        // The check keeps a subclass that already registered from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        };
        val window: Window = getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        window.setStatusBarColor(Color.TRANSPARENT);
        //设置状态栏颜色为透明
        // Let every child group of the content view fit the system windows
        run {
            // Runs after setContentView, so these are the children just set; with no content view
            // the count is 0 and the loop does nothing.
            val contentFrameLayout = findViewById<View>(Window.ID_ANDROID_CONTENT)
            val parent = contentFrameLayout as ViewGroup
            run {
                val count: Int
                run {
                    var i0 = 0
                    count = parent.childCount
                    while (i0 < count) {
                        run {
                            val childView = parent.getChildAt(i0)
                            if (childView is ViewGroup) {
                                // The group is padded clear of the system bars, and clipToPadding
                                // keeps its drawing inside that padding.
                                childView.fitsSystemWindows = true
                                childView.clipToPadding = true
                            }
                        };
                        ++i0;
                    }
                }
            }
        }
    };

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun receiveEvent(commonEvent: ValueHolder<*>) {
        if (commonEvent.version == 104) {
            finish()
            // Removing the sticky copy keeps an activity that registers later from getting this
            // event at once and finishing.
            EventBus.getDefault().removeStickyEvent(commonEvent)
        }
    }


    override fun onStop() {
        super.onStop()
    };
}

/**
 * Loads and shows the current ad handler's REMOVE_AD rewarded ad over a BaseActivity or a
 * BaseActivity2 (as BaseFragmentActivity does in RequestRemoveAdCoroutine); when the ad closes,
 * the no-ad time is set and onClose runs.
 */
fun AppCompatActivity.requestRemoveAd(onClose: () -> Unit) {
    // With no current ad handler, nothing is shown and onClose never runs.
    val ad = AdManager2.getCurrentAd() ?: return
    val loading = LoadingDialog(this)
    loading.show(getString(R.string.loading), true)
    ad.loadRewardedAd(this, object : AdLoadListener {
        override fun onReady(loaded: Any?) {
            loading.hide()
            ad.showRewardedAd(this@requestRemoveAd, loaded, object : AdShowListener {
                override fun onAdClosed() {
                    // The no-ad time is set before onClose, so the callback already sees it.
                    ActionTracker.setNoAdTime()
                    onClose()
                }
            })
        }

        // On a load failure only the dialog is hidden, and onClose is not called.
        override fun onFailed(message: String?) = loading.hide()
    }, AdType2.REMOVE_AD)
}
