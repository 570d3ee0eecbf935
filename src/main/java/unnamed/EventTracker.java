/*
 * Static analytics helpers that turn app actions into string-keyed maps and send each map under a
 * fixed event name to the reporters in ListenerRegistry.listeners. Most methods add Device_ID and
 * DAY, and several also add a channel taken from the process name of AppContextHolder.context.
 * logLanguageChange writes into the caller's map, and every other method fills a map it creates
 * itself. The class keeps no state of its own. It only reads ListenerRegistry.listeners,
 * AppContextHolder.context, LocaleHolder.dateParser and AppConfig.INSTANCE. Dispatch is skipped
 * when the list is null, and exceptions thrown while dispatching are swallowed, so a caller cannot
 * tell whether any reporter received the event.
 */
package unnamed;

import android.content.Context;

import com.metasteam.ad.base.data.MetaAdEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

/**
 * Each log method builds a map of string fields and hands it to ListenerRegistry.listeners. Names that
 * begin with "LANGUAGE" reach only the last reporter. Every other name reaches each reporter in
 * list order.
 */
public final class EventTracker {

    /**
     * Writes CURRENT_C, OLD_C and TYPE into the caller's own map, so the caller sees these keys
     * afterwards and any earlier values under them are replaced. A null map throws
     * NullPointerException from put, outside the try, before anything is sent.
     */
    public static void logLanguageChange(int oldC, int currentC, int type,HashMap map) {
        map.put("CURRENT_C", String.valueOf(currentC));
        map.put("OLD_C", String.valueOf(oldC));
        map.put("TYPE", String.valueOf(type));
        Timber.Forest forest = Timber.Forest;
        map.toString();
        forest.getClass();
        // Example: oldC 3 and currentC 7 give LANGUAGE-[3:7], so this name always carries the
        // prefix tested below.
        String eventName = "LANGUAGE-[" + oldC + ":" + currentC + "]";
        List reporters = ListenerRegistry.listeners;
        // A null list means no reporters are registered, and the event is dropped without notice.
        if (reporters != null) {
            // On an empty list, get(size() - 1) becomes get(-1) and throws
            // IndexOutOfBoundsException. The empty catch swallows it, so the event is lost instead
            // of failing in the caller.
            try {
                // language events only go to the last reporter
                if (eventName.startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent(eventName, map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent(eventName, map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds a new map with both codes, the type and the error text under E. A null error is kept
     * as a null value, which HashMap accepts.
     */
    public static void logLanguageError(int oldC, int currentC, int type, String error) {
        HashMap map = new HashMap<>();
        map.put("CURRENT_C", String.valueOf(currentC));
        map.put("OLD_C", String.valueOf(oldC));
        map.put("E", error);
        map.put("TYPE", String.valueOf(type));
        Timber.Forest forest = Timber.Forest;
        map.toString();
        forest.getClass();
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                // The literal always has the prefix, so this event reaches only the last reporter.
                // With an empty list it ends in a swallowed IndexOutOfBoundsException.
                if ("LANGUAGE-error".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("LANGUAGE-error", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("LANGUAGE-error", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Asks for the device id twice, once to build ID and once for Device_ID. Each call must return
     * non-null, or checkNotNullExpressionValue throws NullPointerException before anything is
     * sent.
     */
    public static void logActionClick(String actionName) {
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        // ID is the device id with the action name appended directly, e.g. device id abc and
        // action share give abcshare. A null actionName makes concat throw NullPointerException
        // outside the try.
        map.put("ID", deviceId.concat(actionName));
        String deviceId2 = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId2, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId2);
        map.put("Action_name", actionName);
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                // ACTION_CLICK lacks the prefix, so the else branch passes the same map instance
                // to each reporter in list order, and any change one reporter makes is seen by the
                // next. A reporter that throws ends the loop inside the try, so the reporters
                // after it miss the event.
                if ("ACTION_CLICK".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("ACTION_CLICK", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("ACTION_CLICK", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * name must not be null. DAY holds whatever LocaleHolder.dateParser.getTodayString() returns, as in every
     * method here.
     */
    public static void logAdOpen(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        map.put("name", name);
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("ACTION_AD_OPEN".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("ACTION_AD_OPEN", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("ACTION_AD_OPEN", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reports an ad entity by its url, a combined title and its type. A null ad throws
     * NullPointerException from checkNotNullParameter before any getter runs, and that exception
     * reaches the caller.
     */
    public static void logMetaAdOpen(MetaAdEntity ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        map.put("url", ad.getUrl());
        // title is getTitle() followed directly by getInfo() with no separator, e.g. Sale and 50%
        // off give Sale50% off. A null part becomes the text null through Java string
        // concatenation.
        map.put("title", ad.getTitle() + ad.getInfo());
        map.put("type", String.valueOf(ad.getType()));
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("META_AD_OPEN".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("META_AD_OPEN", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("META_AD_OPEN", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends the same fields as logMetaAdOpen under another event name, but the parameter is not
     * checked. A null entity throws NullPointerException at getUrl, outside the try, and the
     * exception reaches the caller.
     */
    public static void logMetaAdVideoOpen(MetaAdEntity entity) {
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        map.put("url", entity.getUrl());
        map.put("title", entity.getTitle() + entity.getInfo());
        map.put("type", String.valueOf(entity.getType()));
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("META_AD_VIDEO_OPEN".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("META_AD_VIDEO_OPEN", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("META_AD_VIDEO_OPEN", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends channel, FROM, DAY and TITLE but no Device_ID. title must not be null, while from may
     * be null and is then stored as a null value.
     */
    public static void logDoubanSearch(String title, String from) {
        Intrinsics.checkNotNullParameter(title, "title");
        HashMap map = new HashMap<>();
        Context context = AppContextHolder.context;
        String channel;
        // AppContextHolder.context must be set before this runs. When it is null,
        // throwUninitializedPropertyAccessException throws UninitializedPropertyAccessException,
        // which escapes to the caller here because it comes before the try. The throw null after
        // it is never reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String processName = AppUtils.getProcessName(context);
        // Channel rule: a null or blank process name (isBlank is true for empty or whitespace-only
        // text) gives the fixed value F, and otherwise the process name itself is used.
        if (processName == null || StringsKt.isBlank(processName)) {
            channel = "F";
        }else {
            Context context2 = AppContextHolder.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // Asks for the process name a second time instead of reusing processName, so the
            // stored channel is the result of this second call.
            channel = AppUtils.getProcessName(context2);
        }
        map.put("channel", channel);
        map.put("FROM", from);
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        map.put("TITLE", title);
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("DOUBAN_SEARCH".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("DOUBAN_SEARCH", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("DOUBAN_SEARCH", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Source is not the raw id but the text that AppConfig.INSTANCE.getSourceText returns for
     * sourceId. title must not be null.
     */
    public static void logHdPlayVideo(long sourceId, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        map.put("Title", title);
        map.put("Source", AppConfig.INSTANCE.getSourceText(sourceId));
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("HD_PLAY_VIDEO".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("HD_PLAY_VIDEO", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("HD_PLAY_VIDEO", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * SOURCE_ID keeps the raw source value as text, whereas logLikeVideo maps the source through
     * getSourceText. VIDEO_OR_USER is the text true or false.
     */
    public static void logLikeSmallVideo(Video video, boolean videoOrUser) {
        Intrinsics.checkNotNullParameter(video, "video");
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        map.put("SOURCE_ID", String.valueOf(video.getSource()));
        map.put("Title", video.getTitle());
        map.put("VIDEO_OR_USER", String.valueOf(videoOrUser));
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("LIKE_SMALL_VIDEO".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("LIKE_SMALL_VIDEO", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("LIKE_SMALL_VIDEO", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Uses the same channel rule as logDoubanSearch, then adds Device_ID, DAY and the error under
     * E. error is not checked, so a null error is kept as a null entry. A null
     * AppContextHolder.context throws to the caller.
     */
    public static void logAdError(String error) {
        HashMap map = new HashMap<>();
        Context context = AppContextHolder.context;
        String channel;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String processName = AppUtils.getProcessName(context);
        if (processName == null || StringsKt.isBlank(processName)) {
            channel = "F";
        }else {
            Context context2 = AppContextHolder.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            channel = AppUtils.getProcessName(context2);
        }
        map.put("channel", channel);
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        map.put("E", error);
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("AD_ERROR".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("AD_ERROR", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("AD_ERROR", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * RATE comes from String.valueOf(float), so 4.5f is sent as 4.5 and 4f as 4.0. text must not
     * be null.
     */
    public static void logAppReview(String text, float rate) {
        Intrinsics.checkNotNullParameter(text, "text");
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        map.put("TEXT", text);
        map.put("RATE", String.valueOf(rate));
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("APP_REVIEW".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("APP_REVIEW", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("APP_REVIEW", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only error is checked for null, and the check reports it under the name e. result may be
     * null and is then stored as a null RESULT value.
     */
    public static void logCheckError(String result, String error) {
        Intrinsics.checkNotNullParameter(error, "e");
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        map.put("RESULT", result);
        map.put("ERROR", error);
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("CHECK_ERROR".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("CHECK_ERROR", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("CHECK_ERROR", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same fields as logAdError under GIFT_AD_ERROR, except that a null error is rejected up front
     * with NullPointerException.
     */
    public static void logGiftAdError(String error) {
        Intrinsics.checkNotNullParameter(error, "e");
        HashMap map = new HashMap<>();
        Context context = AppContextHolder.context;
        String channel;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String processName = AppUtils.getProcessName(context);
        if (processName == null || StringsKt.isBlank(processName)) {
            channel = "F";
        }else {
            Context context2 = AppContextHolder.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            channel = AppUtils.getProcessName(context2);
        }
        map.put("channel", channel);
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        map.put("E", error);
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("GIFT_AD_ERROR".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("GIFT_AD_ERROR", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("GIFT_AD_ERROR", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * SEE is the text true or false. The channel follows the process-name rule, so this method
     * also needs AppContextHolder.context to be set, or the caller gets
     * UninitializedPropertyAccessException.
     */
    public static void logAdLove(boolean see) {
        HashMap map = new HashMap<>();
        Context context = AppContextHolder.context;
        String channel;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String processName = AppUtils.getProcessName(context);
        if (processName == null || StringsKt.isBlank(processName)) {
            channel = "F";
        }else {
            Context context2 = AppContextHolder.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            channel = AppUtils.getProcessName(context2);
        }
        map.put("channel", channel);
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        map.put("SEE", String.valueOf(see));
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("AD_LOVE".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("AD_LOVE", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("AD_LOVE", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * PASS is the text true or false. The other fields match logAdLove, including the need for
     * AppContextHolder.context.
     */
    public static void logMagicSourceDialog(boolean pass) {
        HashMap map = new HashMap<>();
        Context context = AppContextHolder.context;
        String channel;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String processName = AppUtils.getProcessName(context);
        if (processName == null || StringsKt.isBlank(processName)) {
            channel = "F";
        }
        else {
            Context context2 = AppContextHolder.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            channel = AppUtils.getProcessName(context2);
        }
        map.put("channel", channel);
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        map.put("PASS", String.valueOf(pass));
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("MAGIC_SOURCE_DIALOG".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("MAGIC_SOURCE_DIALOG", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("MAGIC_SOURCE_DIALOG", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Copies the caller's entries into a new map, so this call does not change the caller's map. A
     * null map is rejected with NullPointerException.
     */
    public static void logNoLhCheck(HashMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        HashMap map2 = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map2.put("Device_ID", deviceId);
        Locale locale = LocaleHolder.defaultLocale;
        map2.put("DAY", LocaleHolder.dateParser.getTodayString());
        // putAll runs after Device_ID and DAY are set, so a caller map holding either key replaces
        // the generated value. For example, a caller DAY of x is what reporters see.
        map2.putAll(map);
        Timber.Forest.getClass();
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("NO_LH_CHECK".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("NO_LH_CHECK", map2);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("NO_LH_CHECK", map2);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * video is not null-checked. A null video throws NullPointerException at the first getter,
     * before the map is built, and the exception reaches the caller.
     */
    public static void logVideoDetailSourceError(Video video) {
        Timber.Forest forest = Timber.Forest;
        video.getId();
        video.getTitle();
        video.getSource();
        forest.getClass();
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        AppConfig appConfig = AppConfig.INSTANCE;
        // Language holds String.valueOf of AppConfig.INSTANCE.getMetaAuth(). Video_source uses the
        // mapped source text, not the raw value.
        map.put("Language", String.valueOf(appConfig.getMetaAuth()));
        map.put("Video_id", video.getId());
        map.put("Video_name", video.getTitle());
        map.put("Video_source", appConfig.getSourceText(video.getSource()));
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("VIDEO_DETAIL_SOURCE_ERROR".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("VIDEO_DETAIL_SOURCE_ERROR", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("VIDEO_DETAIL_SOURCE_ERROR", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends the title, the mapped source text and the id of video. A null video throws
     * NullPointerException at getTitle outside the try.
     */
    public static void logLikeVideo(Video video) {
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        map.put("Video_name", video.getTitle());
        map.put("Video_source", AppConfig.INSTANCE.getSourceText(video.getSource()));
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        map.put("Video_id", video.getId());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("LIKE_VIDEO".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("LIKE_VIDEO", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("LIKE_VIDEO", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Here the whole body sits inside the try, so a missing AppContextHolder.context or a null
     * device id is swallowed and the event is silently skipped. Only the null check on title,
     * before the try, can throw to the caller. url may be null.
     */
    public static void logOpenProduct(String url, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        try {
            HashMap map = new HashMap<>();
            Context context = AppContextHolder.context;
            String channel;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String processName = AppUtils.getProcessName(context);
            if (processName == null || StringsKt.isBlank(processName)) {
                channel = "F";
            }else {
                Context context2 = AppContextHolder.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                channel = AppUtils.getProcessName(context2);
            }
            map.put("channel", channel);
            String deviceId = DeviceIdUtils.getUniqueDeviceId();
            Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
            map.put("Device_ID", deviceId);
            Locale locale = LocaleHolder.defaultLocale;
            map.put("DAY", LocaleHolder.dateParser.getTodayString());
            map.put("url", url);
            map.put("title", title);
            List reporters = ListenerRegistry.listeners;
            if (reporters != null) {
                // OPEN_PRODUCT lacks the prefix, so all reporters get it in order. Any exception
                // they throw lands in the outer catch.
                if ("OPEN_PRODUCT".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("OPEN_PRODUCT", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("OPEN_PRODUCT", map);
                    }
                }
            }
        }
        catch (Exception unused) {
        }
    }

    /**
     * Title is getTitle() joined directly to getInfo(), as in logMetaAdOpen, but here the keys are
     * Title and Url with capitals.
     */
    public static void logPlayAdVideo(MetaAdEntity ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        map.put("Title", ad.getTitle() + ad.getInfo());
        map.put("Url", ad.getUrl());
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("PLAY_AD_VIDEO".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("PLAY_AD_VIDEO", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("PLAY_AD_VIDEO", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same fields as logLikeSmallVideo without VIDEO_OR_USER. SOURCE_ID is the raw source value as
     * text.
     */
    public static void logPlaySmallVideo(Video video) {
        Intrinsics.checkNotNullParameter(video, "video");
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        map.put("SOURCE_ID", String.valueOf(video.getSource()));
        map.put("Title", video.getTitle());
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("PLAY_SMALL_VIDEO".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("PLAY_SMALL_VIDEO", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("PLAY_SMALL_VIDEO", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * type is sent as decimal text, e.g. 12 becomes the string 12. No input is checked here.
     */
    public static void logShareAppDone(int type) {
        HashMap map = new HashMap<>();
        String deviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        map.put("Device_ID", deviceId);
        map.put("type", String.valueOf(type));
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHolder.dateParser.getTodayString());
        List reporters = ListenerRegistry.listeners;
        if (reporters != null) {
            try {
                if ("SHARE_APP_DONE".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("SHARE_APP_DONE", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("SHARE_APP_DONE", map);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Takes no input and reports only channel, Device_ID and DAY. Every step is inside the try, so
     * any failure, including a missing context, drops the event without notice.
     */
    public static void logVpn() {
        String channel;
        try {
            HashMap map = new HashMap<>();
            Context context = AppContextHolder.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String processName = AppUtils.getProcessName(context);
            if (processName == null || StringsKt.isBlank(processName)) {
                channel = "F";
            }else {
                Context context2 = AppContextHolder.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                channel = AppUtils.getProcessName(context2);
            }
            map.put("channel", channel);
            String deviceId = DeviceIdUtils.getUniqueDeviceId();
            Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
            map.put("Device_ID", deviceId);
            Locale locale = LocaleHolder.defaultLocale;
            map.put("DAY", LocaleHolder.dateParser.getTodayString());
            List reporters = ListenerRegistry.listeners;
            if (reporters != null) {
                if ("VPN".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("VPN", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("VPN", map);
                    }
                }
            }
        }
        catch (Exception ex) {
        }
    }

    /**
     * Same fields and the same all-covering try as logVpn, under WATCH_AD_EARN_COINS, so no
     * Exception reaches the caller.
     */
    public static void logWatchAdEarnCoins() {
        String channel;
        try {
            HashMap map = new HashMap<>();
            Context context = AppContextHolder.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String processName = AppUtils.getProcessName(context);
            if (processName == null || StringsKt.isBlank(processName)) {
                channel = "F";
            }else {
                Context context2 = AppContextHolder.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                channel = AppUtils.getProcessName(context2);
            }
            map.put("channel", channel);
            String deviceId = DeviceIdUtils.getUniqueDeviceId();
            Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
            map.put("Device_ID", deviceId);
            Locale locale = LocaleHolder.defaultLocale;
            map.put("DAY", LocaleHolder.dateParser.getTodayString());
            List reporters = ListenerRegistry.listeners;
            if (reporters != null) {
                if ("WATCH_AD_EARN_COINS".startsWith("LANGUAGE")) {
                    ((ShareListener) reporters.get(reporters.size() - 1)).onEvent("WATCH_AD_EARN_COINS", map);
                } else {
                    for (ShareListener reporter : (List<ShareListener>) reporters) {
                        reporter.onEvent("WATCH_AD_EARN_COINS", map);
                    }
                }
            }
        }
        catch (Exception ex) {
        }
    }
}
