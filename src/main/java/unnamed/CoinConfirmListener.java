package unnamed;

import android.content.DialogInterface;

/**
 * Confirm button of VipBuyFragment's coin dialog (MultiActionListener): reports the chosen coin event (a VipEvent,
 * its value the coins it costs) to the app API by its code (POST meta/user/event); the answer is logged.
 */
public final class CoinConfirmListener implements DialogInterface.OnClickListener {
    public final VipBuyFragment fragment;
    public final Object item;

    public CoinConfirmListener(VipBuyFragment fragment, Object item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VipEvent event = (VipEvent) item;
        FeedbackApi.submit(String.valueOf(event.getType()), fragment, new FeedbackCallback());
    }
}
