/*
 * Turns one battery-changed broadcast into string entries (percentage, charging state, plug type,
 * temperature, voltage, health) in a map owned by whichever object built the receiver, then
 * unregisters the receiver that owner holds. The two constructors fix which owner that is, and the
 * same choice decides what happens next. For a worker, a BatteryReportJob coroutine is launched on
 * the IO dispatcher to send the map. For WelcomeActivity, an install-referrer connection is opened
 * instead, or the activity's auth check runs directly if that fails.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.studio.framework.worker.InitDataWorker;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * Collects one battery snapshot into the worker's params, then starts the report job. Built by
 * WelcomeActivity, it fills the activity's authParams instead and then reads the install referrer,
 * whose listener starts the auth check.
 */
public final class BatteryReceiver extends BroadcastReceiver {

    /**
     * Exactly one of this and welcome is non-null, set by the constructor used; onReceive relies
     * on that to pick the params map and the follow-up step.
     */
    public final InitDataWorker worker;
    public final WelcomeActivity welcome;

    public BatteryReceiver(InitDataWorker initDataWorker) {
        this.worker = initDataWorker;
        this.welcome = null;
    }

    public BatteryReceiver(WelcomeActivity welcomeActivity) {
        this.worker = null;
        this.welcome = welcomeActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // These defaults are what gets written when the matching extra is missing or unrecognised.
        String str = "Unknown";
        float f = -1.0f;
        // A null intent or any other action leaves the map untouched and starts no follow-up.
        if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), "android.intent.action.BATTERY_CHANGED")) {
            HashMap<String, String> params = worker != null ? worker.params : welcome.authParams;
            try {
                // The ratio is computed in float, scaled and then truncated: level 57 with scale
                // 100 gives 57.0, written as "57". If both extras are missing, -1 / -1 * 100 gives
                // "100".
                String str2 = String.valueOf((int) ((float) intent.getIntExtra("level", -1) / intent.getIntExtra("scale", -1) * 100));
                Timber.Forest forest = Timber.Forest;
                Locale locale = LocaleHolder.defaultLocale;
                forest.getClass();
                params.put("batteryPercentage", str2);
                int intExtra = intent.getIntExtra("status", -1);
                // Both charging and full count as charging, so a full battery on a charger reports
                // true.
                boolean z = intExtra == BatteryManager.BATTERY_STATUS_CHARGING || intExtra == BatteryManager.BATTERY_STATUS_FULL;
                int intExtra2 = intent.getIntExtra("plugged", -1);
                // Any other plug value, including 0 for unplugged and -1 for a missing extra,
                // falls through to "Unknown".
                if (intExtra2 != BatteryManager.BATTERY_PLUGGED_AC) {
                    if (intExtra2 == BatteryManager.BATTERY_PLUGGED_USB) {
                        str = "USB";
                    } else if (intExtra2 != BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                        str = "Unknown";
                    } else {
                        str = "Wireless";
                    }
                } else {
                    str = "AC";
                }
                int intExtra3 = intent.getIntExtra("temperature", -1);
                if (intExtra3 != -1) {
                    // The extra is in tenths of a degree Celsius, so 305 becomes 30.5; a missing
                    // extra keeps -1.0.
                    f = (float) intExtra3 / 10;
                }
                int intExtra4 = intent.getIntExtra("voltage", -1);
                // Millivolts are turned into volts with a unit suffix: 4350 becomes "4.35 V".
                String strConcat = intExtra4 != -1 ? String.valueOf(intExtra4 / 1000.0f).concat(" V") : "Unknown";
                int intExtra5 = intent.getIntExtra("health", -1);
                params.put("isCharging", String.valueOf(z));
                params.put("chargingType", str);
                params.put("temperature", String.valueOf(f));
                params.put("voltage", strConcat);
                params.put("health", LocaleHolder.Companion.getHealthName(intExtra5));
                // The receiver stored on the owner is unregistered so that only one snapshot is
                // taken; if that field is null, or the context is null, the registration stays.
                BatteryReceiver batteryReceiver = worker != null ? worker.batteryReceiver : welcome.batteryReceiver;
                if (batteryReceiver != null) {
                    Objects.toString(context);
                    if (context != null) {
                        context.unregisterReceiver(batteryReceiver);
                    }
                }
            } catch (Exception e) {
                Timber.Forest forest2 = Timber.Forest;
                e.toString();
                forest2.getClass();
            }
            // On the activity path, the referrer client is kept on the activity and its listener
            // carries the flow on. If building or connecting throws, the auth check starts at
            // once, and the return means no report job is launched.
            if (welcome != null) {
                try {
                    InstallReferrerClient client = InstallReferrerClient.newBuilder(welcome).build();
                    welcome.serviceHelper = client;
                    client.startConnection(new InstallReferrerListener(welcome));
                } catch (Exception e) {
                    welcome.startCheckMetaAuth();
                }
                return;
            }
            // The coroutine gets a fresh scope of its own, so nothing cancels it when the receiver
            // or worker goes away.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BatteryReportJob(this.worker, null));
        }
    }
}
