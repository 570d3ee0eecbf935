/*
 * Holds process-wide configuration. String values are resolved from an in-memory map, then a
 * pluggable DiskStore, then a caller's fallback, and byte blobs are fetched through a supplier and
 * persisted to the same store. Device details live in a DeviceEnv set from outside and read
 * through getEnv or device(), and PublicEnv carries fixed browser user-agent strings. All state is
 * static, so diskStore and env must be assigned before the methods that need them; without a
 * store, reads fall back and writes are dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfigReader {
    /**
     * Values found here win over the disk store. resolveValue fills this map from disk on first
     * read, and putConfig and putIfAbsent write into it directly.
     */
    public static final LinkedHashMap memCache = new LinkedHashMap<>();
    public static DiskStore diskStore;
    public static DeviceEnv env;
    /**
     * Must stay initialized before defaults and userAgent below, because static fields are set in
     * source order and userAgent reads publicEnv.userAgent.
     */
    public static final PublicEnv publicEnv = new PublicEnv();

    /**
     * Throws if env has not been assigned, rather than returning null.
     */
    public static DeviceEnv getEnv() {
        DeviceEnv deviceEnv = env;
        if (deviceEnv != null) {
            return deviceEnv;
        }
        Intrinsics.throwUninitializedPropertyAccessException("env");
        throw null;
    }

    /**
     * Returns the stored bytes when the disk store has them. Otherwise it calls supplier on the
     * calling thread and persists a non-null result; a null result is returned but not stored.
     */
    public static byte[] getOrFetchBytes(final String key, final Function0 supplier) {
        DiskStore store = diskStore;
        byte[] cached = store != null ? store.getBytes2(key) : null;
        if (cached != null) {
            // Now and then the stored copy is refreshed in the background.
            if (7 == kotlin.random.Random.Default.nextInt(10)) {
                final class DiskRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
                    DiskRefresh(Continuation<? super DiskRefresh> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new DiskRefresh((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((DiskRefresh) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // Runs in a coroutine on IdParser.scope, so supplier is called off the
                        // caller's thread, and a null result leaves the old copy in place.
                        byte[] fresh = (byte[]) supplier.invoke();
                        if (fresh != null) {
                            DiskStore target = ConfigReader.diskStore;
                            if (target != null) {
                                target.putBytes(key, fresh);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                BuildersKt.launch(IdParser.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiskRefresh(null));
            }
            return cached;
        }
        byte[] fetched = (byte[]) supplier.invoke();
        if (fetched != null) {
            DiskStore target = diskStore;
            if (target != null) {
                target.putBytes(key, fetched);
            }
        }
        return fetched;
    }

    /**
     * Stores UTF-8 bytes in the disk store only. memCache is untouched, so an entry already cached
     * there under the same name keeps being returned by resolveValue.
     */
    public static void putCached(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        DiskStore store = diskStore;
        if (store != null) {
            Charset charset = Charsets.UTF_8;
            byte[] bytes = value.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            store.putBytes(key, bytes);
        }
    }

    /**
     * Checks memCache, then the disk store's string, then fallback, and only a disk hit is copied
     * into memCache. With no value anywhere and a null fallback it throws RuntimeException("NO
     * ENV").
     */
    public static Object resolveValue(Object fallback, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        LinkedHashMap cache = memCache;
        Object cached = cache.get(name);
        if (cached == null) {
            cached = null;
        }
        if (cached != null) {
            return cached;
        }
        DiskStore store = diskStore;
        String stored = store != null ? store.get(name) : null;
        Object value = stored != null ? stored : null;
        if (value != null) {
            cache.put(name, value);
            return value;
        } else if (fallback != null) {
            return fallback;
        } else {
            throw new RuntimeException("NO ENV");
        }
    }

    /** resolveValue under the names the sources call it by. */
    public static Object get(Object fallback, String name) {
        return resolveValue(fallback, name);
    }

    public static Object read(Object fallback, String name) {
        return resolveValue(fallback, name);
    }

    public static String readString(String fallback, String name) {
        return (String) resolveValue(fallback, name);
    }

    /** Sets a value for this process; it is read before what the disk store holds. */
    public static void putConfig(String name, String value) {
        memCache.put(name, value);
    }

    public static final PublicEnv defaults = publicEnv;

    /** The device as sources report it in request headers. */
    public static DeviceHeaders device() {
        // Builds new headers on each call from the current env, which may still be unset.
        return new DeviceHeaders(env);
    }

    public static final class DeviceHeaders {
        public final String systemVersion;
        public final String deviceInfo;

        DeviceHeaders(DeviceEnv env) {
            // DeviceEnv.systemVersion is fixed at 30, so this is "30" with or without an env.
            // deviceInfo joins brand and model with a space, or is empty without an env.
            this.systemVersion = String.valueOf(env != null ? env.systemVersion : 30);
            this.deviceInfo = env != null ? env.brand + " " + env.model : "";
        }
    }
    public static final String userAgent = publicEnv.userAgent;

    public static void putIfAbsent(String name, String value) {
        // With an empty string as the fallback, the value is written when the name is missing or
        // resolves to an empty string; an existing non-empty value is kept.
        if (((String) resolveValue("", name)).length() == 0) {
            DiskStore store = diskStore;
            if (store != null) {
                // putRaw takes the value first and the key second, unlike putBytes.
                store.putRaw(value, name);
            }
            // Updated even without a disk store, so the value lasts at least for this process.
            memCache.put(name, value);
        }
    }

    /**
     * The persistence layer behind ConfigReader. The static field may be null, and every caller
     * here checks for that before use.
     */
    public interface DiskStore {
        byte[] getBytes2(String key);

        MovieSite getAt(long id);

        String get(String key);

        void putBytes(String key, byte[] data);

        void putRaw(Object value, String key);
    }

    public static final class DeviceEnv {
        public final String androidId;
        public final String androidVer;
        public final Context appContext;
        public final String brand;
        public final String deviceId;
        public final String imei;
        public final String ipAddr;
        public final String mac;
        public final String model;
        /**
         * A fixed constant rather than a constructor argument, so every DeviceEnv reports 30.
         */
        public final int systemVersion = 30;
        public final int vcode;

        public DeviceEnv(String model, String brand, String androidId, String deviceId, String androidVer, String imei, String mac, String ipAddr, Context appContext, int vcode) {
            // Only imei is checked for null. hashCode below also calls model.hashCode() and
            // appContext.hashCode(), so those two must be non-null for hashing.
            Intrinsics.checkNotNullParameter(imei, "imei");
            this.model = model;
            this.brand = brand;
            this.androidId = androidId;
            this.deviceId = deviceId;
            this.androidVer = androidVer;
            this.imei = imei;
            this.mac = mac;
            this.ipAddr = ipAddr;
            this.appContext = appContext;
            this.vcode = vcode;
        }

        /**
         * Covers the same eleven fields that equals compares, keeping the two consistent.
         */
        public int hashCode() {
            return Integer.hashCode(this.systemVersion) + IntHashCombiner.mix(this.vcode, (this.appContext.hashCode() + HashUtils.mix(this.ipAddr, HashUtils.mix(this.mac, HashUtils.mix(this.imei, HashUtils.mix(this.androidVer, HashUtils.mix(this.deviceId, HashUtils.mix(this.androidId, HashUtils.mix(this.brand, this.model.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31, 31);
        }

        public String toString() {
            return IntTailFormatter.finish(new StringBuilder("Env(model=").append(this.model).append(", brand=").append(this.brand).append(", androidId=")
                    .append(this.androidId).append(", deviceId=").append(this.deviceId).append(", androidVer=").append(this.androidVer).append(", imei=")
                    .append(this.imei).append(", mac=").append(this.mac).append(", ipAddr=").append(this.ipAddr).append(", AppContext=")
                    .append(this.appContext).append(", vcode=").append(this.vcode).append(", systemVersion="), this.systemVersion, ')');
        }

        /**
         * Two instances are equal only when all ten constructor fields and systemVersion match;
         * appContext is compared with its own equals.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeviceEnv)) {
                return false;
            }
            DeviceEnv deviceEnv = (DeviceEnv) obj;
            if (!Intrinsics.areEqual(this.model, deviceEnv.model) || !Intrinsics.areEqual(this.brand, deviceEnv.brand) || !Intrinsics.areEqual(this.androidId, deviceEnv.androidId) || !Intrinsics.areEqual(this.deviceId, deviceEnv.deviceId) || !Intrinsics.areEqual(this.androidVer, deviceEnv.androidVer) || !Intrinsics.areEqual(this.imei, deviceEnv.imei) || !Intrinsics.areEqual(this.mac, deviceEnv.mac) || !Intrinsics.areEqual(this.ipAddr, deviceEnv.ipAddr) || !Intrinsics.areEqual(this.appContext, deviceEnv.appContext) || this.vcode != deviceEnv.vcode || this.systemVersion != deviceEnv.systemVersion) {
                return false;
            }
            return true;
        }
    }

    /**
     * Holds two fixed browser user-agent strings. userAgent is also exposed as the static
     * ConfigReader.userAgent.
     */
    public static final class PublicEnv {
        public final String desktopUserAgent;
        public final String userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Safari/537.36";

        public PublicEnv() {
            this.desktopUserAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/106.0.0.0 Safari/537.36";
        }

        public int hashCode() {
            return this.desktopUserAgent.hashCode() + (this.userAgent.hashCode() * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PublicEnv(ua=");
            sb.append(this.userAgent);
            sb.append(", desktopUa=");
            return StringTailFormatter.finish(sb, this.desktopUserAgent, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PublicEnv)) {
                return false;
            }
            PublicEnv publicEnv = (PublicEnv) obj;
            if (!Intrinsics.areEqual(this.userAgent, publicEnv.userAgent) || !Intrinsics.areEqual(this.desktopUserAgent, publicEnv.desktopUserAgent)) {
                return false;
            }
            return true;
        }
    }
}
