/*
 * Base fragment that builds its view binding by reflection and calls loadData once per view
 * lifetime. onCreateView reads the binding type argument and invokes its static inflate method.
 * onResume then runs loadData the first time the fragment is resumed while not hidden.
 * onDestroyView clears that flag, so a recreated view loads again. The loading helpers launch
 * their work in the lifecycle scope, and dispatchChild runs on the Default dispatcher.
 */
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

abstract class LazyBindingFragment<VB: ViewBinding> : Fragment() {

    lateinit var binding: VB

    /**
     * True once loadData has run for the current view.
     */
    private var initialLoadDone = false

    abstract fun loadData()

    fun showLoading(msg: String = AppContextHolder.context.getString(R.string.loading), cancelable: Boolean = true) {
        lifecycleScope.launch { ShowLoadingDialogContinuation(this@LazyBindingFragment, msg, cancelable).show() }
    }

    fun hideLoading() {
        lifecycleScope.launch {
            // Hosts of other activity types leave the dialog unchanged.
            when(activity){
                is BaseActivity2 -> (activity as BaseActivity2).hideLoading()
                is BaseFragmentActivity -> (activity as BaseFragmentActivity).hideLoading()
            }
        }
    }


    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the binding class given as the type argument through its static inflate method
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // The cast only holds when the concrete subclass extends this class directly with a
        // concrete binding type; otherwise genericSuperclass is not parameterized and the cast
        // throws.
        type.let { clz ->
            clz.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).apply {
                // The receiver is null because inflate is static, and false keeps the root
                // unattached to the container.
                binding = invoke(null, layoutInflater, container, false) as VB
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        initialLoadDone = false
    }

    override fun onResume() {
        super.onResume()
        // A fragment that is hidden when resumed skips loading until a later resume while visible.
        if (!initialLoadDone && !isHidden) {
            initialLoadDone = true
            loadData()
        }
    }

    fun dispatchChild(type: Long, child: String) {
        lifecycleScope.launch(Dispatchers.Default) {
            DispatchChildContinuation(ActionTracker.getModelNameByType(type), child).run()
        }
    }
}
