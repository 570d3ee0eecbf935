/*
 * Reports ad lifecycle events, each as a small string map under a fixed event name, to every
 * ShareListener in ListenerRegistry.listeners. The events are init, load success and failure,
 * click, native request and a shown ad entity. Each method builds its map first and returns early
 * when the registry list is null. It then checks whether the event name starts with "LANGUAGE".
 * None of these names do, so the loop over all listeners is the branch that runs. The try wraps
 * the whole loop, so an exception from one listener ends delivery to the later ones and is
 * swallowed.
 */
package unnamed;

import com.metasteam.ad.base.data.MetaAdEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class AdEventTracker {
    /**
     * The name value has the form "plat:type:id", e.g. "p:banner:42". msg is always empty.
     */
    public static void logAdClick(String adPlatName, String adId, String adType) {
        Intrinsics.checkNotNullParameter(adPlatName, "adPlatName");
        Intrinsics.checkNotNullParameter(adId, "adId");
        HashMap hashMap = new HashMap();
        hashMap.put("name", adPlatName + ":" + adType + ":" + adId);
        hashMap.put("msg", "");
        List<ShareListener> list = ListenerRegistry.listeners;
        if (list == null) {
            Timber.Forest forest = Timber.Forest;
            hashMap.toString();
            forest.getClass();
            return;
        }
        // Listener exceptions are caught here and not passed to the caller.
        try {
            // This compares the constant "AD_05_CLICK" with "LANGUAGE", which is false, so the
            // loop branch runs.
            if (StringsKt.startsWith("AD_05_CLICK", "LANGUAGE", false)) {
                // This branch would deliver only to the last registered listener.
                list.get(list.size() - 1).onEvent("AD_05_CLICK", hashMap);
            } else {
                Iterator<ShareListener> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onEvent("AD_05_CLICK", hashMap);
                }
            }
        } catch (Exception e) {
        }
        Timber.Forest forest2 = Timber.Forest;
        hashMap.toString();
        forest2.getClass();
    }

    /**
     * success holds "unity:true" or "unity:false". An error entry with the passed text is added
     * only on failure.
     */
    public static void logUnityInit(String str, boolean success) {
        HashMap hashMap = new HashMap();
        hashMap.put("success", "unity:" + success);
        if (!success) {
            hashMap.put("error", "unity:".concat(str));
        }
        List<ShareListener> list = ListenerRegistry.listeners;
        if (list == null) {
            Timber.Forest forest = Timber.Forest;
            hashMap.toString();
            forest.getClass();
            return;
        }
        try {
            if (StringsKt.startsWith("AD_01_INIT", "LANGUAGE", false)) {
                list.get(list.size() - 1).onEvent("AD_01_INIT", hashMap);
            } else {
                Iterator<ShareListener> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onEvent("AD_01_INIT", hashMap);
                }
            }
        } catch (Exception e) {
        }
        Timber.Forest forest2 = Timber.Forest;
        hashMap.toString();
        forest2.getClass();
    }

    /**
     * The name has the form "plat:open_ad:str:str2".
     */
    public static void logAdLoadFail(String adPlatName, String str, String str2) {
        Intrinsics.checkNotNullParameter(adPlatName, "adPlatName");
        HashMap hashMap = new HashMap();
        hashMap.put("name", adPlatName + ":open_ad:" + str + ":" + str2);
        List<ShareListener> list = ListenerRegistry.listeners;
        if (list == null) {
            Timber.Forest forest = Timber.Forest;
            hashMap.toString();
            forest.getClass();
            return;
        }
        try {
            if (StringsKt.startsWith("AD_03_LOADED_FAIL", "LANGUAGE", false)) {
                list.get(list.size() - 1).onEvent("AD_03_LOADED_FAIL", hashMap);
            } else {
                Iterator<ShareListener> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onEvent("AD_03_LOADED_FAIL", hashMap);
                }
            }
        } catch (Exception e) {
        }
        Timber.Forest forest2 = Timber.Forest;
        hashMap.toString();
        forest2.getClass();
    }

    /**
     * The order here is platform, then str, then adId, then errorString, which differs from
     * logAdClick.
     */
    public static void logAdLoadFailMore(String adPlatName, String adId, String str, String errorString) {
        Intrinsics.checkNotNullParameter(adPlatName, "adPlatName");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(errorString, "errorString");
        HashMap hashMap = new HashMap();
        hashMap.put("name", adPlatName + ":" + str + ":" + adId + ":" + errorString);
        List<ShareListener> list = ListenerRegistry.listeners;
        if (list == null) {
            Timber.Forest forest = Timber.Forest;
            hashMap.toString();
            forest.getClass();
            return;
        }
        try {
            if (StringsKt.startsWith("AD_04_LOADED_FAIL_MORE", "LANGUAGE", false)) {
                list.get(list.size() - 1).onEvent("AD_04_LOADED_FAIL_MORE", hashMap);
            } else {
                Iterator<ShareListener> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onEvent("AD_04_LOADED_FAIL_MORE", hashMap);
                }
            }
        } catch (Exception e) {
        }
        Timber.Forest forest2 = Timber.Forest;
        hashMap.toString();
        forest2.getClass();
    }

    /**
     * The name has the form "plat:open_ad:str".
     */
    public static void logAdLoadSuccess(String adPlatName, String str) {
        Intrinsics.checkNotNullParameter(adPlatName, "adPlatName");
        HashMap hashMap = new HashMap();
        hashMap.put("name", adPlatName + ":open_ad:" + str);
        List<ShareListener> list = ListenerRegistry.listeners;
        if (list == null) {
            Timber.Forest forest = Timber.Forest;
            hashMap.toString();
            forest.getClass();
            return;
        }
        try {
            if (StringsKt.startsWith("AD_02_LOADED_SUCCESS", "LANGUAGE", false)) {
                list.get(list.size() - 1).onEvent("AD_02_LOADED_SUCCESS", hashMap);
            } else {
                Iterator<ShareListener> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onEvent("AD_02_LOADED_SUCCESS", hashMap);
                }
            }
        } catch (Exception e) {
        }
        Timber.Forest forest2 = Timber.Forest;
        hashMap.toString();
        forest2.getClass();
    }

    /**
     * Platform and id are stored as separate keys. adId is not null-checked, so it may be stored
     * as null.
     */
    public static void logNativeAdRequest(String adPlatName, String adId) {
        Intrinsics.checkNotNullParameter(adPlatName, "adPlatName");
        HashMap hashMap = new HashMap();
        hashMap.put("adPlatName", adPlatName);
        hashMap.put("adId", adId);
        List<ShareListener> list = ListenerRegistry.listeners;
        if (list == null) {
            Timber.Forest forest = Timber.Forest;
            hashMap.toString();
            forest.getClass();
            return;
        }
        try {
            if (StringsKt.startsWith("AD_NATIVE_REQUEST", "LANGUAGE", false)) {
                list.get(list.size() - 1).onEvent("AD_NATIVE_REQUEST", hashMap);
            } else {
                Iterator<ShareListener> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onEvent("AD_NATIVE_REQUEST", hashMap);
                }
            }
        } catch (Exception e) {
        }
        Timber.Forest forest2 = Timber.Forest;
        hashMap.toString();
        forest2.getClass();
    }

    /**
     * The outer try swallows any failure while reading the entity, including a null entity, so
     * nothing reaches the caller.
     */
    public static void logMetaAdShow(MetaAdEntity entity) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("title", entity.getTitle());
            // String.valueOf turns a null info into the text "null"; type at the line below is
            // handled the same way.
            hashMap.put("info", String.valueOf(entity.getInfo()));
            hashMap.put("url", entity.getUrl());
            hashMap.put("bigImg", entity.getImageBig());
            // The id is added only when present, so listeners may get a map without "id".
            if (entity.getId() != null) {
                hashMap.put("id", entity.getId());
            }
            hashMap.put("type", String.valueOf(entity.getType()));
            List<ShareListener> list = ListenerRegistry.listeners;
            if (list == null) {
                Timber.Forest forest = Timber.Forest;
                hashMap.toString();
                forest.getClass();
                return;
            }
            try {
                if (StringsKt.startsWith("META_AD_SHOW", "LANGUAGE", false)) {
                    list.get(list.size() - 1).onEvent("META_AD_SHOW", hashMap);
                } else {
                    Iterator<ShareListener> it = list.iterator();
                    while (it.hasNext()) {
                        it.next().onEvent("META_AD_SHOW", hashMap);
                    }
                }
            } catch (Exception e) {
            }
            Timber.Forest forest2 = Timber.Forest;
            hashMap.toString();
            forest2.getClass();
        } catch (Exception e2) {
            Timber.Forest.getClass();
        }
    }
}
