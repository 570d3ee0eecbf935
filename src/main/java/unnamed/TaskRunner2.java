/*
 * Runnable whose kind selects one of nine small jobs run against one target object. Kind 0
 * resolves a reflective Method for a load task and releases its latch on every outcome; kind 1
 * moves a foreground tracker to background and notifies listeners; the other kinds forward to
 * playback, scheduler, view, session, error-reporting or response callbacks. Each branch casts the
 * target without checking, so its type must match the kind. The ViewHost constructor holds its
 * host weakly so a pending run does not keep it alive.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcaq;
import com.google.android.gms.internal.ads.zzcay;
import com.google.android.gms.internal.ads.zzccc;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class TaskRunner2 implements Runnable {
    // Selects which task run() performs on the target
    public final int kind;
    public final Object target;

    public TaskRunner2(ViewHost viewHost) {
        this.kind = 5;
        // Case 5 skips the event when the host has already been collected.
        this.target = new WeakReference<>(viewHost);
    }

    public TaskRunner2(Object task, int kind) {
        this.kind = kind;
        this.target = task;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 0:
                LoadTask task = (LoadTask)object;
                try {
                    LoaderConfig config = task.config;
                    ClassLoader classLoader = config.classLoader;
                    byte[] key = config.key;
                    String className = task.className;
                    // Throws NullPointerException when the cipher is missing, which the catch
                    // below swallows, leaving task.method unset.
                    config.cipher.getClass();
                    // The stored class name is decrypted with the config key and decoded as UTF-8
                    // before loading.
                    byte[] classNameBytesArr = StringCipher.decrypt(className, key);
                    Class cls = classLoader.loadClass(new String(classNameBytesArr, "UTF-8"));
                    if (cls != null) {
                        config = task.config;
                        byte[] keyBytesArr2 = config.key;
                        String methodNameStr = task.methodName;
                        config.cipher.getClass();
                        byte[] bytesArr2 = StringCipher.decrypt(methodNameStr, keyBytesArr2);
                        String methodNameBytesToStr = new String(bytesArr2, "UTF-8");
                        Class[] methodTypes = task.parameterTypes;
                        Method method = cls.getMethod(methodNameBytesToStr, methodTypes);
                        // Set only when every step succeeds; each listed exception is swallowed
                        // and leaves the method unset.
                        task.method = method;
                    }
                } catch (CipherException cipherException) {
                } catch (UnsupportedEncodingException unsupportedEncodingException) {
                } catch (ClassNotFoundException classNotFoundException) {
                } catch (NoSuchMethodException noSuchMethodException) {
                } catch (NullPointerException npe) {
                } finally {
                    // Runs in finally so a thread waiting on the latch is released whether or not
                    // the method was found.
                    task.latch.countDown();
                }
                return;

            case 1:
                // The lock is held while checking state and notifying, so listeners run under it.
                synchronized (((ForegroundTracker) object).lock) {
                    ForegroundTracker tracker = (ForegroundTracker) object;
                    // Switches to background only when the tracker is foreground and a background
                    // switch is pending.
                    if (tracker.foreground && tracker.backgroundPending) {
                        tracker.foreground = false;
                        Logger2.debug("App went background");
                        for (ForegroundListener foregroundListener : (ArrayList<ForegroundListener>) tracker.listeners) {
                            // Each listener's exception is logged so one failing listener does not
                            // stop the rest.
                            try {
                                foregroundListener.onForegroundChanged(false);
                            } catch (Exception e) {
                                Logger2.error("", e);
                            }
                        }
                    } else {
                        Logger2.debug("App is still foreground");
                    }
                    return;
                }

            case 2:
                zzcaq task1 = (zzcaq) object;
                task1.z();
                return;
            case 3:
                // The playback listener is notified only when one is set.
                PlaybackListener listener = ((zzccc) object).x;
                if (listener != null) {
                    ((zzcay)listener).g();
                }
                return;
            case 4:
                ScheduledTask task2 = (ScheduledTask) object;
                TaskScheduler taskScheduler = AppServices.instance.scheduler;
                TaskRequest taskRequest = task2.request;
                taskScheduler.getClass();
                // getClass throws if the scheduler is null; the request is then wrapped with kind
                // 5 and posted through the static post.
                TaskScheduler.post(new TaskWrapper(taskRequest, 5));
                return;

            case 5:
                ViewHost viewHost = (ViewHost) ((WeakReference) object).get();
                if (viewHost != null) {
                    // The host receives a ViewEvent constructed with 5.
                    ViewEvent event = new ViewEvent(5);
                    viewHost.handleEvent(event);
                }
                return;
            case 6:
                ((SessionHolder) object).session.controller.handler.handle();
                return;
            case 7:
                FeatureFlag featureFlag = FeatureFlags2.TOPICS_SIGNAL_UNSAMPLED;
                FlagProvider flagProvider = FlagProvider.instance;
                FlagSource flagSource = flagProvider.source;
                Object o2 = flagSource.get(featureFlag);
                // A null flag value throws here on unboxing; the flag picks the unsampled or the
                // regular report for the same throwable target.
                boolean flag = (boolean) (Boolean) o2;
                if (flag) {
                    AppServices services = AppServices.instance;
                    ErrorHandler errorHandler = services.errorHandler;
                    Throwable throwable = (Throwable) object;
                    errorHandler.reportUnsampled("TopicsSignalUnsampled.fetchTopicsSignal", throwable);
                } else {
                    AppServices services = AppServices.instance;
                    ErrorHandler errorHandler = services.errorHandler;
                    Throwable throwable = (Throwable) object;
                    errorHandler.report("TopicsSignal.fetchTopicsSignal", throwable);
                }
                return;
            default:
                // Kinds above 7 and negative kinds land here and deliver a Response created with 6
                // and two nulls to the sink's callback.
                ResponseSink resultListener = (ResponseSink) object;
                Response response = ResponseFactory.create(6, null, null);
                resultListener.callback.onResult(response);
                return;
        }
    }
}
