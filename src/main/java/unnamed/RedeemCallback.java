package unnamed;

import com.metasteam.cn.R;

/**
 * Answer of the redeem request of VipBuyFragment (code entered by the user): on success the code
 * field is cleared, the user is told and the coin/VIP state is fetched again; on failure the user
 * is told the code is not valid. Either way the loading state ends.
 */
public final class RedeemCallback extends ApiCallback<Object> {
    public final VipBuyFragment fragment;
    public final String code;

    public RedeemCallback(VipBuyFragment fragment, String code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onSuccess(Object result) {
        fragment.hideLoading();
        ToastUtils.showStyledToastResource(R.string.redeem_success);
        if (fragment.getView() != null) {
            fragment.getBinding().edtCode.setText("");
        }
        fragment.fetchUserInfo();
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.hideLoading();
        ToastUtils.showStyledToast(this.code + AppContextHolder.context.getString(R.string.redeem_error));
    }
}
