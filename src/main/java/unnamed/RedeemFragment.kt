package unnamed

import androidx.fragment.app.Fragment

/**
 * Page of CommonFragmentActivity type 10 (VipBuyFragment's "my redeem" button).
 * CommonFragmentActivity constructs it with no arguments and adds it to R.id.container; no caller
 * in the program tells more of its screen, so it shows an empty page.
 */
class RedeemFragment : Fragment()
