/*
 * Shows a loading dialog with the given message and cancelable flag through the fragment's host
 * activity, only when it is a BaseActivity or BaseFragmentActivity; otherwise nothing happens.
 */
package unnamed

class ShowLoadingDialogAction(
        private val fragment: BaseFragment<*>,
        private val message: String,
        private val cancelable: Boolean
) {
    fun show(){
        if(fragment.activity is BaseActivity){
            (fragment.activity as BaseActivity).showLoadingDialog(message, cancelable)
        }else if(fragment.activity is BaseFragmentActivity){
            (fragment.activity as BaseFragmentActivity).showLoadingDialog(message, cancelable)
        }
    }
}
