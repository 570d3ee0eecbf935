package unnamed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.metasteam.cn.R

/**
 * Base of the framework's pages: sets the view from createContentView (or inflateContentView),
 * then calls initPage, and shows a loading dialog on request.
 */
abstract class BaseActivity2 : AppCompatActivity() {
    /** The page's title bar, when the page has one. */
    @JvmField
    var pageController: PageController? = null

    val headerBar: ActionBar?
        get() = supportActionBar

    private val loadingDialog by lazy { LoadingDialog(this) }

    open fun createContentView(): View? = inflateContentView()

    open fun inflateContentView(): View? = null

    /** Runs once the content view is set; subclasses add their own page set-up. */
    open fun initPage() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createContentView()?.let { setContentView(it) }
        pageController = supportActionBar?.let { PageController(it) }
        initPage()
    }

    fun showLoadingDialog(message: String = getString(R.string.loading), cancelable: Boolean = true) {
        loadingDialog.show(message, cancelable)
    }

    fun hideLoading() {
        loadingDialog.hide()
    }

    /** Same as hideLoading (the name the login and list callbacks use). */
    fun dismissLoading() = hideLoading()

    /** Reports that a page was shown (page number, shown label) to the event listeners, as EventTracker does. */
    fun reportPage(page: Long, label: String) {
        ListenerRegistry.listeners?.forEach { it.onEvent("PAGE_VIEW", hashMapOf("PAGE" to page, "LABEL" to label)) }
    }

    companion object {
        @JvmStatic
        fun showLoading(activity: BaseActivity2) {
            activity.showLoadingDialog()
        }

        /** Hides the loading dialog and drops it. */
        @JvmStatic
        fun resetLoading(activity: BaseActivity2) {
            activity.loadingDialog.reset()
        }
    }
}
