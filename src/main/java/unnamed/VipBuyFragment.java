/*
 * Screen that shows the user's coin balance as an animated counter, a two-column list of VIP
 * events, a field for a redeem code and an optional ad banner. onViewCreated builds the adapter,
 * grid, status layout and listeners, then calls refreshData. refreshData clears the list and
 * fetches events through FeedbackApi; the callback filters them, switches between the empty and
 * content views, and loads or shows a banner. onResume fetches user info; its callback stores the
 * coin, uid and visitor in AppConfig and animates the counter toward the stored coin. The adapter
 * and statusLayoutManager are assigned only in onViewCreated, and each later use throws if they
 * are still null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.metasteam.cn.R;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.databinding.FragmentVipBuyBinding;
import com.studio.framework.widget.DebounceClickListener;
import com.studio.framework.widget.edittext.RiseNumberTextView;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

public final class VipBuyFragment extends LazyBindingFragment<FragmentVipBuyBinding> implements TextWatcher, DebounceClickListener {
    /**
     * Null until onViewCreated; each access checks it and throws
     * UninitializedPropertyAccessException under the name mAdapter when it is still unset.
     */
    public StickyHeaderAdapter adapter;
    public GridLayoutManagerWrapper layoutManager;
    /**
     * Built in onViewCreated over the refresh layout. The event callbacks use it to switch between
     * the empty and content views, and VipEventsRetryListener is its retry action.
     */
    public StatusLayoutManager statusLayoutManager;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after each edit of the code field, because this fragment registers itself as the
        // field's TextWatcher.
        String code = String.valueOf(getBinding().edtCode.getText());

        // The get-code button is enabled only at three or more characters; for example "AB"
        // disables it and "ABC" enables it.
        getBinding().btnGetCode.setEnabled(code.length() >= 3);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The banner comes from a shared AdManager2 accessor and may be null, in which case
        // nothing is destroyed.
        AdBanner banner = AdManager2.getBanner();
        if (banner != null) {
            FrameLayout adView = getBinding().adView;
            banner.destroy(adView);
        }
    }

    @Override
    public final void onNoDoubleClick(View v) {
        // Dispatches debounced clicks by view id across the three buttons registered in
        // onViewCreated; a null view or any other id does nothing.
        if (v != null) {
            int id = v.getId();
            if (id == R.id.btnGetCode) {
                String code = String.valueOf(getBinding().edtCode.getText());
                // Redeem flow: show loading, build a RedeemEntity with the device id, the
                // configured device pid, the process name of the app context and the entered code,
                // post it as Gson JSON through redeemCode, and deliver the result to
                // RedeemCallback.
                showLoading(getString(R.string.loading), true);
                Dispatcher dispatcher = FeedbackApi.dispatcher;
                String uniqueDeviceId = DeviceIdUtils.getUniqueDeviceId();
                Intrinsics.checkNotNullExpressionValue(uniqueDeviceId, "getUniqueDeviceId(...)");
                RedeemCallback callback = new RedeemCallback(this, code);
                RedeemEntity redeemEntity = new RedeemEntity();
                redeemEntity.setUid(uniqueDeviceId);
                String devicePid = AppConfig.INSTANCE.getDevicePid();
                // Intrinsics.checkNotNull throws if AppConfig has no device pid, so redeeming
                // needs it to be set first.
                Intrinsics.checkNotNull(devicePid);
                redeemEntity.setPid(devicePid);
                Context context = AppContextHolder.context;
                // AppContextHolder.context must be initialised before a redeem; otherwise the
                // lateinit check throws UninitializedPropertyAccessException naming context.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                redeemEntity.setChannel(AppUtils.getProcessName(context));
                redeemEntity.setCode(code);
                BaseObservable redeemCode = FeedbackApi.dispatcher.redeemCode(okhttp3.RequestBody.create(new Gson().toJson(redeemEntity), FeedbackApi.JSON));
                Intrinsics.checkNotNullExpressionValue(redeemCode, "redeemCode(...)");
                // Subscribing through LifecycleBinder ties the request to this fragment, with
                // RedeemCallback receiving the outcome.
                LifecycleBinder.subscribeWithObserver(this, redeemCode, callback);
            } else if (id == R.id.earn_coins) {
                // The coroutine runs on the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LazyLoadCoroutine(this, null));
            } else if (id == R.id.my_redeem) {
                int defaultType = CommonFragmentActivity.DEFAULT_TYPE;

                Context requireContext = requireContext();

                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                // requireContext throws if the fragment is detached, so this path needs an
                // attached fragment before the intent is built.
                Intent intent = new Intent(requireContext, CommonFragmentActivity.class);

                intent.putExtra("type", 10);

                requireContext.startActivity(intent);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the shared banner on the ad container; onResume later either resumes or destroys
        // it, depending on the feature flag.
        AdBanner banner = AdManager2.getBanner();
        if (banner != null) {
            FrameLayout adView = getBinding().adView;
            banner.pause(adView);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // User info is reloaded on every resume, so the coin balance refreshes each time the
        // fragment returns to the foreground.
        fetchUserInfo();

        // With the feature on, the ad area is shown and the banner resumed.
        // Otherwise the area is gone and the banner destroyed.
        if (FeatureFlags.isEnabled(FeatureFlags.Feature.YS)) {
            getBinding().adView.setVisibility(View.VISIBLE);
            AdBanner banner2 = AdManager2.getBanner();
            if (banner2 != null) {
                FrameLayout adView2 = getBinding().adView;
                banner2.resume(adView2);
            }
        } else {
            getBinding().adView.setVisibility(View.GONE);
            AdBanner banner3 = AdManager2.getBanner();
            if (banner3 != null) {
                FrameLayout adView3 = getBinding().adView;
                banner3.destroy(adView3);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Set-up order matters here: the adapter, layout manager and status layout must exist
        // before refreshData runs at the end, because loading dereferences them.
        super.onViewCreated(view, savedInstanceState);

        this.adapter = new StickyHeaderAdapter(new ArrayList());
        // VipEvent items are drawn by CoinEventBinder together with its VipBuyItem.
        this.adapter.register(VipEvent.class, new CoinEventBinder(), new CoinEventBinder.VipBuyItem());
        // Shows the coin stored in AppConfig straight away. On first creation the counter text is
        // blank, so animateCoins simply sets the text without animating.
        updateCoinDisplay();
        // Pull-to-refresh is routed to a MultiCallbackDispatcher that holds this fragment.
        this.getBinding().refreshLayout.setOnRefreshListener(new MultiCallbackDispatcher(this, 9));
        StickyHeaderAdapter listenerAdapter = this.adapter;
        if (listenerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else {
            // A load-more listener is attached, but the following calls turn off automatic
            // loading, loading on a short page and load-more itself. refreshData and the load
            // callback also keep it off, so only a full refresh fills the list.
            listenerAdapter.getLoadMoreModule().setOnLoadMoreListener(new DispatchingListener(this, 6));
            StickyHeaderAdapter autoLoadAdapter = this.adapter;
            if (autoLoadAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            } else {
                autoLoadAdapter.getLoadMoreModule().setAutoLoadMore(false);
                StickyHeaderAdapter fullPageAdapter = this.adapter;
                if (fullPageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                } else {
                    fullPageAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                    StickyHeaderAdapter loadMoreAdapter = this.adapter;
                    if (loadMoreAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    } else {
                        loadMoreAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        // Two columns per row.
                        this.layoutManager = new GridLayoutManagerWrapper(this.requireContext(), 2);

                        RecyclerView recyclerView = this.getBinding().recyclerView;

                        GridLayoutManagerWrapper gridLayoutManagerWrapper = this.layoutManager;

                        if (gridLayoutManagerWrapper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                            throw null;
                        }

                        recyclerView.setLayoutManager(gridLayoutManagerWrapper);

                        RecyclerView recyclerView2 = this.getBinding().recyclerView;

                        StickyHeaderAdapter adapter = this.adapter;

                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }

                        recyclerView2.setAdapter(adapter);
                        adapter = this.adapter;

                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }

                        // Taps on an item's buy_ly child are reported to the MultiActionListener
                        // set just below.
                        adapter.addChildClickViewIds(R.id.buy_ly);

                        adapter = this.adapter;

                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }

                        MultiActionListener listener = new MultiActionListener(this, 5);

                        adapter.setOnItemChildClickListener(listener);

                        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(this.getBinding().refreshLayout);

                        // The status layout colour is resolved through ThemeColors, so it follows
                        // the context's theme.
                        int color = ThemeColors.INSTANCE.resolveColor(this.requireContext(), R.color.color_3f51b5);

                        builder.color = color;

                        VipEventsRetryListener retryListener = new VipEventsRetryListener(this);

                        builder.onRetry = retryListener;
                        this.statusLayoutManager = new StatusLayoutManager(builder);

                        // This fragment is both the code field's TextWatcher and the click
                        // listener for three buttons; onClick hands each click to
                        // DebounceClickListener.DefaultImpls.
                        this.getBinding().edtCode.addTextChangedListener(this);
                        this.getBinding().btnGetCode.setOnClickListener(this);
                        this.getBinding().myRedeem.setOnClickListener(this);
                        this.getBinding().earnCoins.setOnClickListener(this);
                        // The typed redeem code is masked like a password.
                        this.getBinding().edtCode.setTransformationMethod(new PasswordTransformationMethod());
                        // Must stay last, since loadVipEvents and its callback read the adapter
                        // and statusLayoutManager assigned above.
                        this.refreshData();
                    }
                }
            }
        }
    }

    /**
     * Animates coinTv from currentText to targetText when the current text is non-blank and
     * differs, using duration 1000 in integer mode; otherwise it just sets targetText.
     */
    public final void animateCoins(
            String currentText,
            String targetText) {
        try {
            // For example, "20" to "35" rises from 20 to 35, while a blank or an equal "35" sets
            // the text directly.
            if (!StringsKt.isBlank(currentText) && !Intrinsics.areEqual(currentText, targetText)) {
                RiseNumberTextView coinTv = this.getBinding().coinTv;
                float from = Float.parseFloat(currentText);
                float to = Float.parseFloat(targetText);
                coinTv.startValue = from;
                coinTv.endValue = to;
                coinTv.duration = 1000;
                coinTv.enableIntegerMode();
                coinTv.startRise();
            } else {
                this.getBinding().coinTv.setText(targetText);
            }
        } catch (Exception e) {
            // A non-numeric value such as "--" makes parseFloat throw NumberFormatException, which
            // lands here and sets the target text instead.
            this.getBinding().coinTv.setText(targetText);
        }

    }

    /**
     * Requests user info through FeedbackApi.getUserInfo with this fragment and the callback
     * below. Success updates AppConfig and the coin display; failure shows a network-error toast.
     */
    public final void fetchUserInfo() {
        Timber.Forest forest = Timber.Forest;
        Intrinsics.checkNotNullExpressionValue(DeviceIdUtils.getUniqueDeviceId(), "getUniqueDeviceId(...)");
        forest.getClass();

        NetworkResultCallback callback = new NetworkResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                // appUser may be null. In that case the coin and visitor stay unchanged, uid
                // becomes the four-character string "null" via String.valueOf, and event defaults
                // to -1.
                AppUser appUser = (AppUser) o;
                VipBuyFragment fragment = VipBuyFragment.this;
                fragment.hideLoading();
                Timber.Forest forest = Timber.Forest;
                Objects.toString(appUser);
                forest.getClass();
                if (appUser != null) {
                    int coin = appUser.getCoin();
                    // The coin is stored before updateCoinDisplay runs at the end, because that
                    // method reads it back from AppConfig.
                    AppConfig.INSTANCE.setCoin(coin);
                }

                String id2;
                AppConfig config = AppConfig.INSTANCE;

                if (appUser != null) {
                    id2 = appUser.getId();
                } else {
                    id2 = null;
                }

                config.setUid(String.valueOf(id2));

                if (appUser != null) {
                    config.setVisitor(appUser);
                }

                int event = appUser != null ? appUser.getEvent() : -1;

                // Only an event value of exactly 999 calls openBackShowVip.
                if (event == 999) {
                    config.openBackShowVip();
                }

                // Animates from the text currently shown to the coin just stored.
                fragment.updateCoinDisplay();
            }

            @Override
            public final void onFailure(int errorCode, String errorMessage) {
                // Only hides loading and shows a toast; AppConfig and the displayed coin keep
                // their previous values.
                VipBuyFragment.this.hideLoading();
                Timber.Forest.getClass();
                AppUtils.showStyledToastResource(R.string.net_error);
            }
        };

        Dispatcher dispatcher = FeedbackApi.dispatcher;
        FeedbackApi.getUserInfo(this, callback);
    }

    /**
     * The stored coin becomes the target and the on-screen text is the start value. For example,
     * "120" on screen with a stored 150 animates from 120 to 150; equal values just reset the
     * text.
     */
    public final void updateCoinDisplay() {
        String oldCoinText = String.valueOf(AppConfig.INSTANCE.getCoin());
        this.animateCoins(
                this.getBinding().coinTv.getText().toString(),
                oldCoinText
        );
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void onClick(View view) {
        DebounceClickListener.DefaultImpls.onClick(this, view);
    }

    public final void refreshData() {
        // Starts the refresh spinner; both load callbacks turn it off again.
        this.getBinding().refreshLayout.setRefreshing(true);
        StickyHeaderAdapter currentAdapter = this.adapter;

        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else {
            // Load-more stays disabled before each reload.
            currentAdapter.getLoadMoreModule().setEnableLoadMore(false);
            loadVipEvents();
        }
    }

    public final void loadVipEvents() {
        Timber.Forest.getClass();

        StickyHeaderAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The list is cleared before the request, so a failed load leaves it empty with the empty
        // view shown.
        currentAdapter.replaceData(new ArrayList());

        Dispatcher dispatcher = FeedbackApi.dispatcher;
        // Because getType gives Gson the element type, the result arrives as a List of VipEvent.
        FeedbackApi.getVipEvents(this, new ApiCallback<Object>() {
            @Override
            public final void onSuccess(Object result) {
                List events = (List) result;
                Timber.Forest forest = Timber.Forest;
                Objects.toString(events);
                forest.getClass();

                StatusLayoutManager statusManager;
                if (events != null) {
                    // Only events with a non-null value below -99 are added; for example -100 is
                    // shown, while -99 and 5 are not. The whole unfiltered list is still stored in
                    // AppConfig.
                    for (VipEvent event : (List<VipEvent>) events) {
                        Number value = event.getValue();
                        if (value != null && value.intValue() < -99) {
                            StickyHeaderAdapter eventAdapter = VipBuyFragment.this.adapter;
                            if (eventAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }

                            eventAdapter.addData(event);
                        }
                    }

                    AppConfig.INSTANCE.setVipEvents(events);
                }

                int flags = VipBuyFragment.DEFAULT_FLAG;
                // Ends the refresh started in refreshData.
                VipBuyFragment.this.getBinding().refreshLayout.setRefreshing(false);
                StickyHeaderAdapter loadedAdapter = VipBuyFragment.this.adapter;
                if (loadedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                } else {
                    // Load-more is disabled again after every load.
                    loadedAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    loadedAdapter = VipBuyFragment.this.adapter;
                    if (loadedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    } else {
                        // If filtering removed every event, the empty view appears even though the
                        // server returned data.
                        if (loadedAdapter.getData().isEmpty()) {
                            StickyHeaderAdapter emptyAdapter = VipBuyFragment.this.adapter;
                            if (emptyAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }

                            emptyAdapter.notifyDataSetChanged();
                            statusManager = VipBuyFragment.this.statusLayoutManager;
                            if (statusManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
                                throw null;
                            }

                            statusManager.showEmpty();
                        } else {
                            statusManager = VipBuyFragment.this.statusLayoutManager;
                            if (statusManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
                                throw null;
                            }

                            statusManager.showContent();
                            StickyHeaderAdapter contentAdapter = VipBuyFragment.this.adapter;
                            if (contentAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }

                            contentAdapter.notifyDataSetChanged();
                        }

                        VipBuyFragment.this.hideLoading();

                        // After each successful load, the YS feature decides the ad area. When it
                        // is off, the container is hidden. When it is on, the container is shown
                        // and the page banner is loaded as a native banner, unless adPlat is 1 or
                        // the other-page show type is BANNER; in those two cases the page banner
                        // is shown directly instead.
                        if (FeatureFlags.isEnabled(FeatureFlags.Feature.YS)) {
                            VipBuyFragment.this.getBinding().adView.setVisibility(View.VISIBLE);
                            if (AppConfig.INSTANCE.getAdPlat() != 1 && AppConfig.INSTANCE.getAdShowTypeOnOtherPage() != AdType3.BANNER) {
                                AdBanner banner2 = AdManager2.getPageBanner();
                                if (banner2 != null) {
                                    // requireActivity throws if the fragment is detached by the
                                    // time the response arrives.
                                    FragmentActivity activity = VipBuyFragment.this.requireActivity();

                                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

                                    FrameLayout adView = VipBuyFragment.this.getBinding().adView;

                                    Intrinsics.checkNotNullExpressionValue(adView, "adView");

                                    banner2.loadBanner(activity, adView, NativeAdType.BANNER);
                                }
                            } else {
                                AdBanner pageBanner = AdManager2.getPageBanner();
                                if (pageBanner != null) {
                                    FragmentActivity activity = VipBuyFragment.this.requireActivity();

                                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

                                    FrameLayout adView = VipBuyFragment.this.getBinding().adView;

                                    Intrinsics.checkNotNullExpressionValue(adView, "adView");

                                    pageBanner.showBanner(activity, adView);
                                }
                            }
                        } else {
                            VipBuyFragment.this.getBinding().adView.setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public final Type getType() {
                // Supplies the generic type List of VipEvent to the JSON parser.
                return new VipEventsTypeToken().getType();
            }

            @Override
            public final void onFailure(int errorCode, String errorMessage) {
                Timber.Forest.getClass();
                // On failure the spinner stops and the empty view is shown over the list, which
                // loadVipEvents has already cleared.
                VipBuyFragment.this.getBinding().refreshLayout.setRefreshing(false);
                StatusLayoutManager statusManager = VipBuyFragment.this.statusLayoutManager;
                if (statusManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
                    throw null;
                }

                statusManager.showEmpty();
            }
        });
    }
}
