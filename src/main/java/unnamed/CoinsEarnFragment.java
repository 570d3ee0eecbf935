/*
 * Screen for earning coins, with the coin balance, a daily sign-in button, a watch-ad button that
 * can show a countdown, social link icons and a product list. onViewCreated builds the list and
 * registers click listeners, and onResume refreshes the balance and the sign button each time the
 * screen returns. Registered clicks arrive at onClick, which hands them to the debounce helper.
 * onNoDoubleClick then branches on the view id to open screens, URLs, the ad popup or the SignJob
 * coroutine. View work runs as coroutines on the fragment's lifecycle scope. The signRequested
 * flag, read in onAttach, lets the opener ask for an immediate sign-in.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lxj.xpopup.core.BasePopupView;
import com.metasteam.cn.R;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.databinding.FragmentCoinsEarnBinding;
import com.studio.framework.widget.DebounceClickListener;
import com.studio.framework.widget.edittext.RiseNumberTextView;
import com.studio.framework.widget.gift.WatchAdsPopup;
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class CoinsEarnFragment extends LazyBindingFragment<FragmentCoinsEarnBinding> implements DebounceClickListener {
    public static final int ZERO = 0;
    /**
     * Cancelled and cleared in onDestroyView; nothing in this class assigns it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Taken from the "sign" argument in onAttach; updateSignButton acts on it and clears it only
     * on the already-signed path.
     */
    public boolean signRequested;
    /**
     * Read by WatchAdPopupJob: while true, showWatchAdPopup shows nothing.
     */
    public boolean watchAdShowing;
    /**
     * Created in onViewCreated together with productsAdapter, so both are null until the view
     * exists.
     */
    public LinearLayoutManagerWrapper productsLayoutManager;
    public MultiTypeAdapter productsAdapter;

    /**
     * Starts UpdateDailyNumCoroutine on the IO dispatcher, then updates the balance label from
     * AppConfig's coin count without waiting for that job.
     */
    public final void updateCoinsUi() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateDailyNumCoroutine(this, null));

        String newCoins = String.valueOf(AppConfig.INSTANCE.getCoin());
        String oldCoins = getBinding().coinTv.getText().toString();
        try {
            // Animates only when a value is already shown and differs from the new one; a blank
            // label (first display) or an unchanged value is set directly. Example: label "120",
            // new count 150 rises from 120 to 150 with duration 1000.
            if (!StringsKt.isBlank(oldCoins) && !Intrinsics.areEqual(oldCoins, newCoins)) {
                // Animate the counter from the shown value to the new one
                RiseNumberTextView textView = getBinding().coinTv;
                float startNum = Float.parseFloat(oldCoins);
                float endNum = Float.parseFloat(newCoins);
                textView.startValue = startNum;
                textView.endValue = endNum;
                textView.duration = 1000;
                textView.enableIntegerMode();
                textView.startRise();
            } else {
                getBinding().coinTv.setText(newCoins);
            }
        } catch (Exception e) {
            getBinding().coinTv.setText(newCoins);
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Arguments are optional; without them, or if reading fails, signRequested keeps its
        // default of false.
        if (getArguments() != null) {
            try {
                this.signRequested = requireArguments().getBoolean("sign", false);
                Timber.Forest.getClass();
            } catch (Exception e) {
                Timber.Forest.getClass();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        Timber.Forest.getClass();
        // Cancels any pending countdown before the view is torn down and drops the reference.
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        countDownTimer = null;
        super.onDestroyView();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onNoDoubleClick(View view) {
        if (view != null) {
            // Branches on the clicked view's id; a null view does nothing and an unmatched id
            // falls through with no effect.
            Integer valueOf = view.getId();
            if (valueOf != null && valueOf == R.id.go_share) {
                int i = CommonFragmentActivity.DEFAULT_TYPE;
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                CommonFragmentActivity.IntentLauncher.startCategory(requireActivity);
                return;
            }
            if (valueOf != null && valueOf == R.id.go_gift) {
                int i = CommonFragmentActivity.DEFAULT_TYPE;
                Context requireActivity2 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                Intent intent = new Intent(requireActivity2, CommonFragmentActivity.class);
                intent.putExtra("type", 17);
                requireActivity2.startActivity(intent);
                return;
            }
            if (valueOf != null && valueOf == R.id.watch_ad_btn) {
                // Opens the ad popup with init false; the automatic path in updateSignButton
                // passes true instead.
                showWatchAdPopup(false);
                return;
            }
            if (valueOf != null && valueOf == R.id.iv_fb) {
                String fb = AppConfig.INSTANCE.getFbUrl();
                // Each social link opens only when its URL is configured; a null URL makes the tap
                // a no-op.
                if (fb != null) {
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    AppUtils.Companion.openUrl(requireContext, fb);
                }
            } else if (valueOf != null) {
                if (valueOf == R.id.iv_tg) {
                    Context requireContext2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    AppUtils.Companion.openUrl(requireContext2, AppConfig.INSTANCE.getTgGroup());
                } else if (valueOf == R.id.iv_twt) {
                    String twt = AppConfig.INSTANCE.getTwtUrl();
                    if (twt != null) {
                        Context requireContext3 = requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                        AppUtils.Companion.openUrl(requireContext3, twt);
                    }
                } else if (valueOf == R.id.iv_ig) {
                    String ig = AppConfig.INSTANCE.getIgUrl();
                    if (ig != null) {
                        Context requireContext4 = requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                        AppUtils.Companion.openUrl(requireContext4, ig);
                    }
                } else if (valueOf == R.id.sign_btn) {
                    try {
                        // SignJob is tied to the lifecycle scope; if launching it throws,
                        // hideLoading is called.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignJob(this, null));
                    } catch (Exception e) {
                        Timber.Forest.getClass();
                        hideLoading();
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // Balance first, then the sign button, because updateSignButton may perform a click or
        // open the popup as a side effect.
        super.onResume();
        updateCoinsUi();
        updateSignButton();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts with an empty list and knows only ProductItem rows, drawn by
        // ProductItemDelegate.
        this.productsLayoutManager = new LinearLayoutManagerWrapper(getContext());
        this.productsAdapter = new MultiTypeAdapter(new ArrayList<>());
        this.productsAdapter.register(ProductItem.class, new ProductItemDelegate(), null);

        FragmentCoinsEarnBinding binding = getBinding();
        binding.recyclerView.setLayoutManager(this.productsLayoutManager);
        binding.recyclerView.setAdapter(this.productsAdapter);

        // When isMetaAuthReject is true, the social icons and gift layout keep their layout
        // defaults and LoadProductsJob is not started.
        if (!AppConfig.INSTANCE.isMetaAuthReject()) {
            // Each icon is visible only for a non-blank configured value, and a null URL counts as
            // blank.
            binding.ivTg.setVisibility(StringsKt.isBlank(AppConfig.INSTANCE.getTgGroup()) ?
                    View.GONE : View.VISIBLE);

            String fbUrl = AppConfig.INSTANCE.getFbUrl();
            binding.ivFb.setVisibility(fbUrl != null && !StringsKt.isBlank(fbUrl) ? View.VISIBLE : View.GONE);
            String igUrl = AppConfig.INSTANCE.getIgUrl();
            binding.ivIg.setVisibility(igUrl != null && !StringsKt.isBlank(igUrl) ? View.VISIBLE : View.GONE);
            String twtUrl = AppConfig.INSTANCE.getTwtUrl();
            binding.ivTwt.setVisibility(twtUrl != null && !StringsKt.isBlank(twtUrl) ? View.VISIBLE : View.GONE);
            binding.giftLy.setVisibility(View.VISIBLE);

            // LoadProductsJob runs on the main dispatcher within the fragment's lifecycle scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadProductsJob(this, null));
        }
        // Listeners are set whether or not the icons are visible; a GONE view receives no taps.
        binding.watchAdBtn.setOnClickListener(this);
        binding.signBtn.setOnClickListener(this);
        binding.goGift.setOnClickListener(this);
        binding.ivFb.setOnClickListener(this);
        binding.ivIg.setOnClickListener(this);
        binding.ivTwt.setOnClickListener(this);
        binding.ivTg.setOnClickListener(this);
        binding.goShare.setOnClickListener(this);
    }

    /**
     * Reads isSignToday once and derives the label, colour, enabled state and the automatic action
     * from that single value.
     */
    public final void updateSignButton() {
        boolean signed = AppConfig.INSTANCE.isSignToday();
        Context appContext = AppContextHolder.context;
        // AppContextHolder.context must be set before this runs; otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        getBinding().signBtn.setText((signed ?
                appContext.getResources().getString(R.string.signed_today) : appContext.getResources()
                .getString(R.string.sign_get_coins)));

        if (signed) {
            getBinding().signBtn.setTextColor(getResources().getColor(R.color.text_grey, null));
        } else {
            getBinding().signBtn.setTextColor(getResources().getColor(R.color.main, null));
        }

        // Disabled once signed, so taps on a signed day can't start another SignJob.
        getBinding().signBtn.setEnabled(!signed);
        // Opened with the sign flag: sign now, or offer the ad popup if already signed today
        if (signRequested) {
            // If the day is already signed, the flag is cleared and the ad popup opens with init
            // true. Otherwise a simulated tap goes through onClick like a real one. The flag stays
            // set on that path, so each later resume repeats the tap until the day is signed.
            if (signed) {
                signRequested = false;
                showWatchAdPopup(true);
            } else {
                getBinding().signBtn.performClick();
            }
        }
    }

    /**
     * Hands millis to UpdateWatchAdButtonJob, so the button is updated inside a lifecycle-scoped
     * coroutine and not on the caller's stack.
     */
    public final void updateWatchAdButton(long millis) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateWatchAdButtonJob(millis, this, null));
    }

    @Override
    public final void onClick(View view) {
        // Every listener registered in onViewCreated lands here; the view is passed to
        // DebounceHelper.dispatchClick and not handled directly.
        DebounceClickListener.DebounceHelper.dispatchClick(this, view);
    }

    /**
     * Popup creation is deferred to WatchAdPopupJob on the lifecycle scope, so it is dropped if
     * the fragment's lifecycle is destroyed first.
     */
    public final void showWatchAdPopup(boolean init) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatchAdPopupJob(init, null));
    }

    /**
     * Coroutine body for showWatchAdPopup, which carries init through to the popup's
     * WatchAdListener. It has no suspension points, so invokeSuspend runs from start to finish in
     * one call.
     */
    @DebugMetadata(c = "com.studio.framework.fragment.CoinsEarnFragment$showWatchAdPop$1", f = "CoinsEarnFragment.kt", l = {}, m = "invokeSuspend")
    final class WatchAdPopupJob extends SuspendLambda implements Function2<Object, Object, Object> {
        private final boolean init;

        WatchAdPopupJob(boolean init, Continuation<? super WatchAdPopupJob> continuation) {
            super(2, (Continuation) continuation);
            this.init = init;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // invoke builds a fresh instance through create and runs it at once with Unit.
            return ((WatchAdPopupJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new WatchAdPopupJob(this.init, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(obj);
            CoinsEarnFragment fragment = CoinsEarnFragment.this;
            if (!fragment.watchAdShowing) {
                try {
                    // Throws if the fragment is detached; the catch below then skips the popup.
                    fragment.requireContext();
                    PopupOptions popupOptions = new PopupOptions();
                    // The popup is destroyed on dismiss, uses the dark theme, is centred
                    // horizontally and does not close on an outside tap.
                    popupOptions.isDestroyOnDismiss = true;
                    popupOptions.isDarkTheme = true;
                    popupOptions.isCenterHorizontal = true;
                    popupOptions.isDismissOnTouchOutside = Boolean.FALSE;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // The daily maximum of ad coins is passed to the popup as a string.
                    String maxCoins = String.valueOf(AppConfig.INSTANCE.getDailyWatchAdCoinsMaxNum());
                    // Picking an option in the popup leads this listener to launch the ad
                    // coroutine.
                    WatchAdListener listener = new WatchAdListener(fragment, this.init);
                    BasePopupView popupView = new WatchAdsPopup(context, maxCoins, listener);
                    popupView.popupInfo = popupOptions;
                    popupView.show();
                } catch (Exception e) {
                    Timber.Forest.getClass();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
