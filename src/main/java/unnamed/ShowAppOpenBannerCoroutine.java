/*
 * Shows an app-open banner ad on the welcome screen as a coroutine body. It reveals the ad
 * container, hides another layout, loads the ad's cover image into the ad view through Glide, sets
 * a click handler on the ad title and starts a countdown that updates the skip label. create makes
 * a fresh copy bound to the same ad and activity, and invoke runs that copy at once. The body has
 * no suspension point: it either returns Unit or throws.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.studio.framework.databinding.ActivityWelcomeBinding;
import com.metasteam.cn.R;

import java.util.Arrays;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@DebugMetadata(c = "com.obvador.baseapp.SplashActivity$showAppOpenBanner$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowAppOpenBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerEntity ad;
    public final WelcomeActivity activity;

    public ShowAppOpenBannerCoroutine(BannerEntity bannerEntity, WelcomeActivity splashActivity, Continuation<? super ShowAppOpenBannerCoroutine> continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, (Continuation) continuation);
        ad = bannerEntity;
        activity = splashActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowAppOpenBannerCoroutine(ad, activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create before running invokeSuspend, so the
        // coroutine's resume state is not shared between starts.
        return ((ShowAppOpenBannerCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Timber.Forest forest;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body rethrows if it was resumed with a failure; otherwise the incoming value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        forest = Timber.Forest;
        BannerEntity ad = this.ad;
        Objects.toString(ad);
        forest.getClass();
        WelcomeActivity splashActivity = activity;
        // binding is read again before each use, and every null read throws an
        // uninitialized-property error, so the banner is shown only after the activity has set its
        // binding.
        ActivityWelcomeBinding activitySplashBinding = splashActivity.binding;
        if (activitySplashBinding != null) {
            activitySplashBinding.lyAd.setVisibility(View.VISIBLE);
            ActivityWelcomeBinding activitySplashBinding2 = splashActivity.binding;
            if (activitySplashBinding2 != null) {
                activitySplashBinding2.ly01.setVisibility(View.GONE);
                RequestManager requestManager = Glide.with(splashActivity);
                // Default options are set on the activity's request manager before the load, so
                // this load and later loads from that manager cache both source and transformed
                // data on disk.
                requestManager.setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
                // The cover is center-cropped, and a fixed drawable is shown until it loads.
                RequestBuilder request = (RequestBuilder) ((RequestBuilder) requestManager.load(ad.getCover()).centerCrop()).placeholder(R.drawable.bg_movie_item);
                ActivityWelcomeBinding activitySplashBinding3 = splashActivity.binding;
                if (activitySplashBinding3 != null) {
                    request.into(activitySplashBinding3.adView);
                    ad.getCover();
                    ActivityWelcomeBinding activitySplashBinding4 = splashActivity.binding;
                    if (activitySplashBinding4 != null) {
                        activitySplashBinding4.adTitle.setOnClickListener(new ClickDispatcher2(splashActivity, ad, 0));
                        ActivityWelcomeBinding activitySplashBinding5 = splashActivity.binding;
                        if (activitySplashBinding5 != null) {
                            TextView textView = activitySplashBinding5.countTime;
                            String skipTime = splashActivity.getString(R.string.skip_time);
                            Intrinsics.checkNotNullExpressionValue(skipTime, "getString(...)");
                            // The label starts at "4 s" to match the four-second
                            // SkipCountDownTimer started next, whose ticks rewrite it.
                            String format = String.format(skipTime, Arrays.copyOf(new Object[]{"4 s"}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            textView.setText(format);
                            // The timer's onFinish launches StartMainActivityCoroutine.
                            new SkipCountDownTimer(splashActivity).start();
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
