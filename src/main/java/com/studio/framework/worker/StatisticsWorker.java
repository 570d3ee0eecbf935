/*
 * Gathers statistics that were recorded on earlier days and have not yet been uploaded. It sends
 * them as events to every registered ShareListener, then marks the records as uploaded. doWork
 * starts a coroutine on the IO dispatcher and returns at once. The coroutine body makes two
 * passes, one per day each. Setup records are joined into one "child(num)|" string per name and
 * sent as MODEL_ACTION_. Watch records are summed per source main text and sent as
 * USER_SEE_VIDEOS. Each day's records get status 1 and are saved through the repository after
 * their event is dispatched.
 */
package com.studio.framework.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;

import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.AppUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import unnamed.ListenerRegistry;
import unnamed.LocaleHolder;
import unnamed.LocalDataRepository;
import unnamed.ShareListener;
import unnamed.StatisticsSetupDb;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.WatchRecord;

public final class StatisticsWorker extends Worker {
    public StatisticsWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        try {
            // launch returns as soon as the coroutine is scheduled, so success is reported before
            // any upload runs, and exceptions inside the coroutine are not caught by this try.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatisticsUploadContinuation(null));
        } catch (Exception e) {
            // The work always reports success.
        }
        return ListenableWorker.Result.success();
    }

    /**
     * A two-argument suspend lambda holding the whole upload; its body has no suspension points,
     * so one invokeSuspend call runs it to the end.
     */
    @DebugMetadata(c = "com.studio.framework.worker.StatisticsWorker$doWork$1", f = "StatisticsWorker.kt", l = {}, m = "invokeSuspend")
    final class StatisticsUploadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        @Override
        public final Object invoke(Object o, Object o2) {
            // Each invoke builds a fresh instance through create and runs it with Unit as the
            // resume value.
            return ((StatisticsUploadContinuation) (Object) create((CoroutineScope) o, (Continuation<?>) o2)).invokeSuspend(Unit.INSTANCE);
        }

        StatisticsUploadContinuation(Continuation<? super StatisticsUploadContinuation> cf) {
            // Arity 2 matches the scope and continuation arguments of Function2.
            super(2, (Continuation) cf);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the coroutine was resumed with a failure rather than a value.
            ResultKt.throwOnFailure(obj);
            List<String> unUploadDayData = LocalDataRepository.INSTANCE.getUnUploadDayStrGroup();
            // Records of the current day are left for a later upload.
            if (!unUploadDayData.isEmpty()) {
                // Only the first entry equal to today's string is removed; that day's records stay
                // unuploaded until a later run.
                unUploadDayData.remove(LocaleHolder.appUtils.getTodayString());
            }
            // These maps and lists are shared across iterations and cleared at the start of each
            // day, so every event carries a single day's data.
            Map<String, String> arryMap = new HashMap<>();
            Map<String, Long> videoArrMap = new HashMap<>();
            List<StatisticsSetupDb> listSetup = new ArrayList<>();
            List<WatchRecord> listVideo = new ArrayList<>();
            for (String s : unUploadDayData) {
                arryMap.clear();
                listSetup.clear();
                for (StatisticsSetupDb obj2 : LocalDataRepository.INSTANCE.getUnUploadStatisticsSetupByDayString(s)) {
                    // Status 1 is set in memory only; it is persisted in one batch after the day's
                    // event is dispatched.
                    obj2.setFStatus(1);
                    StringBuilder str = new StringBuilder();
                    str.append(obj2.getChildName()).append("(").append(obj2.getNum()).append(")|");
                    String contentStr = str.toString();
                    // Records sharing a name are concatenated in iteration order: ("A","x",2),
                    // ("A","y",5), ("B","z",1) give {A: "x(2)|y(5)|", B: "z(1)|"}.
                    if (arryMap.containsKey(obj2.getName())) {
                        arryMap.put(obj2.getName(), arryMap.get(obj2.getName()) + contentStr);
                    } else {
                        arryMap.put(obj2.getName(), contentStr);
                    }
                    listSetup.add(obj2);
                }
                if (!arryMap.isEmpty()) {
                    HashMap<String, String> eventMap = new HashMap<>();
                    String channel = AppUtils.getChannel(AppContextHolder.context);
                    String channelValue = "";
                    // A null or blank channel is sent as an empty string, so the "channel" key is
                    // always present.
                    if (channel != null && !StringsKt.isBlank(channel)) {
                        channelValue = AppUtils.getChannel(AppContextHolder.context);
                    }
                    eventMap.put("channel", channelValue);
                    // Record names are added after the channel, so a record named "channel" would
                    // replace that value.
                    eventMap.putAll(arryMap);
                    String eventName = "MODEL_ACTION_";
                    List<ShareListener> listeners = ListenerRegistry.listeners;
                    if (listeners != null) {
                        try {
                            // "MODEL_ACTION_" does not start with "LANGUAGE" (ignoreCase false),
                            // so the else branch runs and each listener receives the event.
                            if (StringsKt.startsWith(eventName, "LANGUAGE", false)) {
                                listeners.get(listeners.size() - 1).onEvent(eventName, eventMap);
                            } else {
                                for (ShareListener listener : listeners) {
                                    listener.onEvent(eventName, eventMap);
                                }
                            }
                        } catch (Exception e) {
                            // A failing listener does not stop the upload.
                        }
                    }
                }
                // Records are marked uploaded even when no listener is registered or a listener
                // threw.
                if (!listSetup.isEmpty()) {
                    LocalDataRepository.INSTANCE.setStatisticsSetupUploadByList(listSetup);
                }
            }

            List<String> unUploadVideoStrGroup = LocalDataRepository.INSTANCE.getUnUploadVideosDayStrGroup();
            if (!unUploadVideoStrGroup.isEmpty()) {
                // As above, today's watch records are held back for a later run.
                unUploadVideoStrGroup.remove(LocaleHolder.appUtils.getTodayString());
            }
            for (String s : unUploadVideoStrGroup) {
                videoArrMap.clear();
                listVideo.clear();
                for (WatchRecord recordsBean : LocalDataRepository.INSTANCE.getUnUploadStatisticsVideoByDay(s)) {
                    // Each record is marked and queued for the batch save at the end of this day's
                    // loop.
                    recordsBean.setFStatus(1);
                    listVideo.add(recordsBean);
                    String mainText = AppConfig.INSTANCE.getSourceMainText(recordsBean.getSourceId());
                    if (videoArrMap.containsKey(mainText)) {
                        // Counts are summed per main text, so different source ids with the same
                        // text merge: sources 3, 3 and 7 with nums 10, 5 and 2 give {text(3): 15,
                        // text(7): 2}.
                        long newValue = videoArrMap.get(mainText) + recordsBean.getNum();
                        videoArrMap.put(mainText, newValue);
                    } else {
                        videoArrMap.put(mainText, recordsBean.getNum());
                    }
                }
                if (!videoArrMap.isEmpty()) {
                    HashMap<String, String> videoStrMap = new HashMap<>();
                    for (Map.Entry<String, Long> entry : videoArrMap.entrySet()) {
                        // Listener maps carry strings only, so the totals become decimal text,
                        // e.g. 15 becomes "15".
                        videoStrMap.put(entry.getKey(), String.valueOf(entry.getValue().longValue()));
                    }
                    HashMap<String, String> eventMap = new HashMap<>();
                    String channel = AppUtils.getChannel(AppContextHolder.context);
                    String channelValue;
                    if (channel == null || StringsKt.isBlank(channel)) {
                        channelValue = "";
                    } else {
                        channelValue = AppUtils.getChannel(AppContextHolder.context);
                    }
                    eventMap.put("channel", channelValue);
                    eventMap.putAll(videoStrMap);
                    List<ShareListener> listeners = ListenerRegistry.listeners;
                    if (listeners != null) {
                        try {
                            // "USER_SEE_VIDEOS" does not start with "LANGUAGE", so every listener
                            // receives the event.
                            if (StringsKt.startsWith("USER_SEE_VIDEOS", "LANGUAGE", false)) {
                                listeners.get(listeners.size() - 1).onEvent("USER_SEE_VIDEOS", eventMap);
                            } else {
                                for (ShareListener listener : listeners) {
                                    listener.onEvent("USER_SEE_VIDEOS", eventMap);
                                }
                            }
                        } catch (Exception e) {
                            // A failing listener does not stop the upload.
                        }
                    }
                }
                if (!listVideo.isEmpty()) {
                    // This save persists the status 1 set on each watch record above.
                    LocalDataRepository.INSTANCE.setStatisticsVideoUploadByList(listVideo);
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> cf) {
            // Builds a new instance around the given continuation; the scope argument is not kept.
            return (Continuation<Unit>) (Continuation<?>) new StatisticsUploadContinuation((Continuation) cf);
        }
    }
}
