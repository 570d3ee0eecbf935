/*
 * Schedules and cancels work items as one-off tasks through GcmNetworkManager, and every task is
 * aimed at WorkManagerGcmService. The constructor refuses to build a scheduler unless the Play
 * Services availability check returns 0. schedule turns each item into a OneoffTask.Builder: it
 * derives a five-second execution window from the item's next run time, maps the network and
 * charging constraints, validates the builder, and submits the task while holding the manager's
 * lock. cancel targets the same service class with the work tag, so the string used as the tag in
 * schedule is the one that cancels it.
 */
package androidx.work.impl.background.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.NetworkRequirement;
import unnamed.PlayServicesAvailability;
import unnamed.TaskConverter;
import unnamed.TaskRetryPolicy;
import unnamed.TraceSection;
import unnamed.WorkConstraints;
import unnamed.WorkItem;
import unnamed.WorkLogger;
import unnamed.WorkScheduler;

@Keep
public class GcmScheduler implements WorkScheduler {

    /**
     * Tag shared by every debug log line from this scheduler.
     */
    private static final String TAG = WorkLogger.createTag("GcmScheduler");

    private final GcmNetworkManager mNetworkManager;
    private final TaskConverter mTaskConverter;

    /**
     * Any nonzero result from checkAvailability stops construction with IllegalStateException, so
     * callers must expect this when Play Services is missing.
     */
    public GcmScheduler(Context context) {
        Object obj = PlayServicesAvailability.lock;
        if (!(PlayServicesAvailability.instance.checkAvailability(context) == 0)) {
            throw new IllegalStateException("Google Play Services not available");
        }
        this.mNetworkManager = GcmNetworkManager.getInstance(context);
        this.mTaskConverter = new TaskConverter();
    }

    @Override
    public void cancel(String workGcmTag) {
        WorkLogger.get().debug(TAG, String.format("Cancelling %s", workGcmTag));
        GcmNetworkManager networkManager = this.mNetworkManager;
        Objects.requireNonNull(networkManager);
        // The component must name WorkManagerGcmService, the same class schedule uses as the task
        // service; otherwise the cancel would address a different endpoint.
        ComponentName componentName = new ComponentName(networkManager.a, WorkManagerGcmService.class);
        TraceSection trace = new TraceSection("nts:client:cancel:".concat(String.valueOf(workGcmTag)));
        // Every path reaches GcmNetworkManager.c once with the trace. The catch rethrows, and its
        // finally passes the throwable along before it propagates; the success path passes null
        // below.
        try {
            GcmNetworkManager.b(workGcmTag);
            networkManager.f(componentName.getClassName());
            networkManager.e().d(componentName, workGcmTag);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                GcmNetworkManager.c(throwable, trace);
            }
        }
        GcmNetworkManager.c(null, trace);
    }

    @Override
    public boolean hasLimitedSchedulingSlots() {
        // Returns true in every case; this class keeps no slot count and checks none.
        return true;
    }

    @Override
    public void schedule(WorkItem... workItems) {
        // Items are handled in order. A validation failure throws out of the loop, so earlier
        // items stay submitted and later ones are never reached.
        for (WorkItem workItem : workItems) {
            Objects.requireNonNull(this.mTaskConverter);
            OneoffTask.Builder builder = new OneoffTask.Builder();
            builder.b = WorkManagerGcmService.class.getName();
            builder.c = workItem.id;
            builder.d = true;
            builder.e = false;
            // Example: now is 1000 s and nextRunTime() is 1,060,000 ms, which is 1060 s, so the
            // window starts at 60 and ends at 65. A next run time already in the past clamps the
            // start to 0 and the end to 5.
            long seconds = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            long max = Math.max(TimeUnit.SECONDS.convert(workItem.nextRunTime(), TimeUnit.MILLISECONDS) - seconds, 0L);
            builder.i = max;
            builder.j = max + 5;
            builder.f = false;
            // 2 is the fallback for items without constraints, and it stays in place for any
            // network type the switch leaves unset.
            builder.a = 2;
            if (workItem.hasConstraints()) {
                WorkConstraints constraints = workItem.constraints;
                NetworkRequirement networkType = constraints.requiredNetworkType;
                // GCM network states: 0 connected, 1 unmetered, 2 any
                switch (networkType) {
                    case METERED:
                    case NOT_ROAMING:
                    case CONNECTED:
                        builder.a = 0;
                        break;
                    case UNMETERED:
                        builder.a = 1;
                        break;
                    case NOT_REQUIRED:
                        builder.a = 2;
                        break;
                    // TEMPORARILY_UNMETERED on API 30 or later writes 2. Any other value falls
                    // through unchanged, which still leaves the 2 set before the switch.
                    default:
                        if (Build.VERSION.SDK_INT >= 30 && networkType == NetworkRequirement.TEMPORARILY_UNMETERED) {
                            builder.a = 2;
                        }
                        break;
                }
                // Charging is only ever switched on here; the false written earlier covers items
                // without this constraint.
                if (constraints.requiresCharging) {
                    builder.f = true;
                }
            }
            if (builder.b == null) {
                throw new IllegalArgumentException("Must provide an endpoint for this task by calling setService(ComponentName).");
            }
            // cancel makes the same static call on the tag, so the id must be accepted there too.
            GcmNetworkManager.b(builder.c);
            TaskRetryPolicy retryPolicy = builder.h;
            // When a retry policy is present, only the codes 0 and 1 pass; any other code stops
            // scheduling of this item.
            if (retryPolicy != null) {
                int policy = retryPolicy.policy;
                if (policy != 1 && policy != 0) {
                    throw new IllegalArgumentException(new StringBuilder(45).append("Must provide a valid RetryPolicy: ").append(policy).toString());
                }
            }
            // URI requirements are refused when the switch chose 2. Each remaining URI needs a
            // non-empty host that is not the text "null".
            if (!builder.g.isEmpty()) {
                if (builder.a == 2) {
                    throw new IllegalArgumentException("Required URIs may not be used with NETWORK_STATE_ANY");
                }
                for (Uri uri : builder.g) {
                    if (uri == null) {
                        throw new IllegalArgumentException("Null URI");
                    }
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    if (TextUtils.isEmpty(host) || "null".equals(host)) {
                        throw new IllegalArgumentException("URI hostname is required");
                    }
                    try {
                        int port = uri.getPort();
                        // tcp needs a port from 1 to 65535, and ping must have none (getPort
                        // returns -1). Any other scheme is refused, including a missing scheme,
                        // which prints as "null".
                        if ("tcp".equals(scheme)) {
                            if (port <= 0 || port > 65535) {
                                throw new IllegalArgumentException(new StringBuilder(38).append("Invalid required URI port: ").append(uri.getPort()).toString());
                            }
                        } else if ("ping".equals(scheme)) {
                            if (port != -1) {
                                throw new IllegalArgumentException("Ping does not support port numbers");
                            }
                        } else {
                            String schemeText = String.valueOf(scheme);
                            throw new IllegalArgumentException(schemeText.length() != 0 ? "Unsupported required URI scheme: ".concat(schemeText) : new String("Unsupported required URI scheme: "));
                        }
                    } catch (NumberFormatException e) {
                        String valueOf = String.valueOf(e.getMessage());
                        throw new IllegalArgumentException(valueOf.length() != 0 ? "Invalid port number: ".concat(valueOf) : new String("Invalid port number: "));
                    }
                }
            }
            long windowStart = builder.i;
            // The start is clamped to zero and the end is set five seconds later, so windows
            // computed above never reach either error branch.
            if (windowStart == -1 || builder.j == -1) {
                throw new IllegalArgumentException("Must specify an execution window using setExecutionWindow.");
            } else if (windowStart >= builder.j) {
                throw new IllegalArgumentException("Window start must be shorter than window end.");
            } else {
                OneoffTask oneoffTask = new OneoffTask(builder);
                WorkLogger.get().debug(TAG, String.format("Scheduling %s with %s", workItem, oneoffTask));
                GcmNetworkManager networkManager = this.mNetworkManager;
                // Locking the shared manager serialises concurrent schedule calls, so the submit
                // and the map update that follows happen together.
                synchronized (networkManager) {
                    TraceSection trace = new TraceSection("nts:client:schedule:".concat(String.valueOf(((Task) oneoffTask).b)));
                    try {
                        networkManager.f(((Task) oneoffTask).a);
                        // Only after the submit returns true is the map in the manager's b field
                        // read, keyed by the task's a value. An existing entry for the task's b
                        // value is set to TRUE; a missing entry is not created.
                        if (networkManager.e().e(oneoffTask)) {
                            Map map = (Map) networkManager.b.getOrDefault(((Task) oneoffTask).a, null);
                            if (map != null && map.containsKey(((Task) oneoffTask).b)) {
                                map.put(((Task) oneoffTask).b, Boolean.TRUE);
                            }
                        }
                    } catch (Throwable throwable) {
                        // Same trace handling as in cancel: the throwable reaches
                        // GcmNetworkManager.c before it escapes, and success passes null below.
                        try {
                            throw throwable;
                        } finally {
                            GcmNetworkManager.c(throwable, trace);
                        }
                    }
                    GcmNetworkManager.c(null, trace);
                }
            }
        }
    }
}
