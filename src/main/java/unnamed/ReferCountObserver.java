/*
 * Network callback for a paged VIP log. On success it marks the setup view as shown and counts the
 * records whose title does not contain the VIP-duration marker. It saves that count only when the
 * count is above the threshold. Failures change no state.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class ReferCountObserver extends NetworkResultCallback {
    public final int threshold;

    public ReferCountObserver(int i) {
        this.threshold = i;
    }

    @Override
    public final void onSuccess(Object result) {
        PageResult myVipLog = (PageResult) result;
        Timber.Forest forest = Timber.Forest;
        Objects.toString(myVipLog != null ? myVipLog.getRecords() : null);
        forest.getClass();
        if (myVipLog != null) {
            // Set for any non-null result, even one whose record list is null.
            AppConfig.INSTANCE.setSetupViewShowed("check_f_vip");
            List<VipLog> records = myVipLog.getRecords();
            int referCount = 0;
            if (records != null) {
                for (VipLog item : records) {
                    Timber.Forest forest2 = Timber.Forest;
                    item.getTitle();
                    forest2.getClass();
                    // Records with a null title are not counted.
                    String title = item.getTitle();
                    // Only records that are not VIP-duration rewards count as referrals.
                    if (title != null && !StringsKt.contains(title, "VIP时长", false)) {
                        referCount++;
                    }
                }
            }
            // Strictly greater: with threshold 3, a count of 3 is not saved and a count of 4 is.
            if (this.threshold < referCount) {
                AppConfig.INSTANCE.setMyReferCount(referCount);
            }
        }
    }

    @Override
    public final void onFailure(int i, String msg) {
        Timber.Forest.getClass();
    }
}
