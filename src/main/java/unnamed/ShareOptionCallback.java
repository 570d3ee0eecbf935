/*
 * Handles the option picked in a gift popup for one gift row of a WeekGiftFragment. Option 0 marks
 * the gift shared at once. Option 1 opens a share popup with the app share URL and file provider,
 * then marks the gift shared. Option 2 launches a GiftRequestSuspendLambda carrying the row's
 * data. Any other value does nothing.
 */
package unnamed;

import android.content.Context;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lxj.xpopup.core.BasePopupView;
import com.studio.framework.widget.NewSharePopup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

public final class ShareOptionCallback implements OptionListener {
    public final WeekGiftFragment fragment;
    public final int position;
    public final String title;
    public final long giftId;
    public final boolean isWeekly;

    public ShareOptionCallback(WeekGiftFragment fragment, int position, String title, long giftId, boolean isWeekly) {
        super();
        this.fragment = fragment;
        this.position = position;
        this.title = title;
        this.giftId = giftId;
        this.isWeekly = isWeekly;
    }

    @Override
    public final void onOptionSelected(int option) {
        if(option != 0) {
            WeekGiftFragment owner = fragment;
            if(option != 1) {
                if(option == 2) {
                    Timber.Forest.getClass();
                    int giftPosition = this.position;
                    String giftTitle = this.title;
                    long id = this.giftId;
                    boolean weekly = this.isWeekly;
                    int requestCode = WeekGiftFragment.REQUEST_CODE;
                    owner.getClass();
                    // Launched on the fragment's lifecycle scope, so the request is cancelled when
                    // that lifecycle is destroyed. It uses the default start mode and adds no
                    // context elements.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftRequestSuspendLambda(giftPosition, id, owner, giftTitle, null, weekly));
                }
            } else {
                Timber.Forest.getClass();
                owner.getContext();
                PopupOptions options = new PopupOptions();
                options.isDarkTheme = false;
                options.isCenterPopup = true;
                options.hasShadowBg = true;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String shareUrl = AppConfig.INSTANCE.getAppShareUrl();
                // AppContextHolder.fileProvider must be set before this path runs. If it is still
                // null, the uninitialized-property exception is thrown, and neither the popup nor
                // markShared happens.
                String fileProvider = AppContextHolder.fileProvider;
                if (fileProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileProvider");
                    throw null;
                } else {
                    BasePopupView popup = new NewSharePopup(0, context, shareUrl, fileProvider);
                    popup.a = options;
                    popup.H();
                    // The gift is marked shared as soon as the popup is created, without waiting
                    // for anything the user does in it.
                    WeekGiftFragment.markShared(fragment, position, title, giftId, isWeekly);
                }
            }
        } else {
            Timber.Forest.getClass();
            WeekGiftFragment.markShared(fragment, position, title, giftId, isWeekly);
        }
    }
}
