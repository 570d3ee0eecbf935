/*
 * Module provider at order 56 that produces a timed signal future only when a chain of flag checks
 * passes, and otherwise returns ResultFactory.X of lh9("", -1, 0). Flags come from tf7.d.c, and
 * the checks cover signalGate, the request config, versionInfo.c, the SDK level and the app
 * package. When all pass, it fetches from signalSource with the y9 timeout on the scheduled
 * executor, then transforms and recovers on backgroundExecutor. Finally it applies the same
 * timeout again to the whole chain.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConditionalSignalProvider implements ModuleProvider {
    public final v5a signalGate;
    public final Context context;
    public final ScopeRegistry backgroundExecutor;
    public final ScheduledExecutorService executor;
    public final m99 signalSource;
    public final nr9 requestConfig;
    public final r26 versionInfo;

    public ConditionalSignalProvider(hxa signalGate, Context context, a68 backgroundExecutor, ScheduledExecutorService scheduledExecutorService, m99 signalSource, nr9 requestConfig, r26 versionInfo) {
        this.signalGate = signalGate;
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.executor = scheduledExecutorService;
        this.signalSource = signalSource;
        this.requestConfig = requestConfig;
        this.versionInfo = versionInfo;
    }

    @Override
    public final int getOrder() {
        return 56;
    }

    // Falls back to an empty signal unless every flag, version and package check passes.
    @Override
    public final dm2 produce() {
        ScheduledExecutorService scheduledExecutorService = this.executor;
        fk7 enabledFlag = pk7.w9;
        tf7 flagHolder = tf7.d;
        check: {
            if ((Boolean) flagHolder.c.a(enabledFlag) && this.signalGate.Q()) {
                ok7 flags = flagHolder.c;
                if ((Boolean) flags.a(pk7.A9)) {
                    int disabled = lb4.a_2.DISABLED.getValue();
                    // When flag A9 is set, a request config whose d.e0 equals DISABLED's value
                    // goes straight to the empty result.
                    if (this.requestConfig.d.e0 == disabled) {
                        break check;
                    }
                }
                // Both minimums come from flags: versionInfo.c must reach u9 and the SDK level
                // must reach v9.
                if (this.versionInfo.c >= ((Integer) flags.a(pk7.u9)).intValue()
                        && Build.VERSION.SDK_INT >= ((Integer) flags.a(pk7.v9)).intValue()) {
                    if ((Boolean) flags.a(pk7.s9)) {
                        String packages = (String) flags.a(pk7.t9);
                        // When s9 is on, the list in t9 is split on commas and must contain this
                        // app's package name exactly. An empty list always fails, and a space
                        // after a comma stays in the entry, so "a, b" does not match "b".
                        if (TextUtils.isEmpty(packages) || !Arrays.asList(packages.split(",")).contains(this.context.getPackageName())) {
                            break check;
                        }
                    }
                    dm2 future;
                    try {
                        future = ResultFactory.b0(this.signalSource.a(false), ((Integer) flags.a(pk7.y9)).intValue(), TimeUnit.MILLISECONDS, scheduledExecutorService);
                    } catch (Exception e) {
                        future = new l8a(e);
                    }
                    f8a fluentFuture = f8a.q(future);
                    dl8 transform = new dl8(2);
                    ScopeRegistry background = this.backgroundExecutor;
                    // Any Throwable from the fetch or the transform is handed to w39 on
                    // backgroundExecutor.
                    q6a withFallback = ResultFactory.W(ResultFactory.a0(fluentFuture, transform, background), Throwable.class, new w39(this, 1), background);
                    gk7 timeoutFlag = pk7.y9;
                    // Applying the y9 timeout again bounds the whole chain, not just the fetch.
                    return ResultFactory.b0(withFallback, ((Integer) tf7.d.c.a(timeoutFlag)).intValue(), TimeUnit.MILLISECONDS, scheduledExecutorService);
                }
            }
        }
        return ResultFactory.X(new lh9("", -1, 0));
    }
}
