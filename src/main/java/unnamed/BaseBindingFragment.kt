package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.metasteam.cn.R
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Inflates VB (the direct type argument of the subclass) by reflection, calls loadData once per view
 * when it is first both resumed and visible, and shows the host activity's loading dialog on request.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    private var initialLoadDone = false

    /** Loads the page's data; called once per view, when it is first both resumed and visible. */
    open fun loadData() {
    }

    /** The page's own data set-up, for subclasses that call it. */
    open fun initData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflateMethod = type.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        @Suppress("UNCHECKED_CAST")
        binding = inflateMethod.invoke(null, layoutInflater, container, false) as VB
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        initialLoadDone = false
    }

    override fun onResume() {
        super.onResume()
        if (!initialLoadDone && !isHidden) {
            initialLoadDone = true
            loadData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !initialLoadDone && isResumed) {
            initialLoadDone = true
            loadData()
        }
    }

    fun showLoading(message: String = AppContextHolder.context.getString(R.string.loading), cancelable: Boolean = true) {
        when (val host = activity) {
            is BaseActivity -> host.showLoadingDialog(message, cancelable)
            is BaseActivity2 -> host.showLoadingDialog(message, cancelable)
        }
    }

    fun hideLoading() {
        when (val host = activity) {
            is BaseActivity -> host.hideLoadingDialog()
            is BaseActivity2 -> host.hideLoading()
        }
    }

    fun hideLoadingDialog() {
        hideLoading()
    }

    fun dismissLoading() {
        hideLoading()
    }

    /** Counts a use of item child of the page model type (see DispatchChildContinuation). */
    fun dispatchChild(type: Long, child: String) {
        lifecycleScope.launch(Dispatchers.Default) {
            DispatchChildContinuation(ActionTracker.getModelNameByType(type), child).run()
        }
    }

    companion object {
        @JvmStatic
        fun showLoading(fragment: BaseBindingFragment<*>) {
            fragment.showLoading()
        }

        /** Java form of showLoading with its defaults: a null message means the default text. */
        @JvmStatic
        fun showLoading(fragment: BaseBindingFragment<*>, message: String?, defaults: Int) {
            fragment.showLoading(message ?: AppContextHolder.context.getString(R.string.loading))
        }
    }
}
