/*
 * Base for fragments whose view binding is built by reflection from the subclass's type argument,
 * with helpers on the lifecycle scope that show or hide a loading dialog and start child
 * navigation.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The subclass must extend BaseFragment directly with a concrete binding class, or these
        // casts fail at runtime.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val inflateMethod = type.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // The static inflate is called with attach false, so the fragment manager attaches the
        // returned root itself.
        binding = inflateMethod.invoke(null, layoutInflater, container, false) as VB
        return binding.root
    }

    fun showLoading() {
        val msg = AppContextHolder.context.getString(R.string.loading)
        lifecycleScope.launch { ShowLoadingDialogAction(this@BaseFragment, msg, true).show() }
    }

    fun hideLoadingDialog() {
        lifecycleScope.launch {
            // Any host other than these two activity types leaves the dialog as it is.
            if (activity is BaseActivity) { (activity as? BaseActivity)?.hideLoadingDialog() }

            else if (activity is BaseFragmentActivity) { (activity as? BaseFragmentActivity)?.hideLoadingDialog() }
        }
    }

    fun navigateToModel(code: Long, child: String) {
        val fragClz = AppConfig.getModelNameByType(code)
        lifecycleScope.launch(Dispatchers.Default) { DispatchChildContinuation(fragClz, child).run() }
    }
}
