/*
 * Builds a map of short string keys to values for one report. collectSignals starts from
 * collectBaseSignals and then adds app and device details, the network type and video timing. Each
 * optional source that is null leaves its keys out. Every collectSignals call also resets the
 * video stats' pending value, so the two methods are not interchangeable for repeated calls.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.util.HashMap;

public final class SignalsCollector {
    public final NetworkMonitor networkMonitor;
    public final SessionProvider sessionProvider;
    public final AdIdentifierSource adIdentifiers;
    public final ErrorCounter errorCounter;
    public final GmsVersionProvider versionProvider;
    public final TimingTracker timingTracker;
    public final VideoStats videoStats;
    public final TransferStats transferStats;

    /**
     * Reading "vf" consumes it: a value of 250 is reported once, and the next call reports -1
     * unless something sets it again.
     */
    public final HashMap collectSignals() {
        HashMap hashMap = this.collectBaseSignals();
        SessionProvider sessionProvider = this.sessionProvider;
        DeviceInfoSource deviceInfoSource = sessionProvider.deviceInfoSource;
        OptionalInfo deviceInfo = sessionProvider.deviceInfo;
        deviceInfoSource.getClass();
        // Falls back to DeviceInfoSource.DEFAULT_INFO when no device info is present.
        AppInfo appInfo = DeviceInfoSource.DEFAULT_INFO;
        if (deviceInfo.isPresent()) {
            appInfo = (AppInfo) deviceInfo.get();
        }
        hashMap.put("gai", this.versionProvider.getAppIdentifier());
        hashMap.put("did", appInfo.getPackageId());
        // Stored one below the app's reported target SDK: 34 becomes 33.
        hashMap.put("dst", appInfo.getTargetSdkVersion() - 1);
        hashMap.put("doo", appInfo.isDebugOnProd());
        NetworkMonitor networkMonitor = this.networkMonitor;
        if (networkMonitor != null) {
            long networkType;
            transportCheck: {
                // Capabilities are read under a lock on the NetworkMonitor class object, so this
                // read and any other code holding that lock run one at a time.
                synchronized (NetworkMonitor.class) {
                    NetworkCapabilities capabilities = networkMonitor.capabilities;
                    if (capabilities != null) {
                        // Transports are checked in the order VPN (4), Wi-Fi (1), cellular (0),
                        // and the first match wins. A VPN over Wi-Fi is therefore reported as 2,
                        // not 1.
                        if (capabilities.hasTransport(4)) {
                            networkType = 2L;
                            break transportCheck;
                        }
                        if (networkMonitor.capabilities.hasTransport(1)) {
                            networkType = 1L;
                            break transportCheck;
                        }
                        if (networkMonitor.capabilities.hasTransport(0)) {
                            networkType = 0L;
                            break transportCheck;
                        }
                    }
                    // Missing capabilities, or none of the three transports, gives -1.
                    networkType = -1L;
                }
            }
            hashMap.put("nt", networkType);
        }
        VideoStats videoStats = this.videoStats;
        if (videoStats != null) {
            // A duration only once playback is marked completed: a start of 1000 and an end of
            // 4000 give 3000. Otherwise the value is -1.
            hashMap.put("vs", videoStats.completed ? videoStats.endTime - videoStats.startTime : -1L);
            VideoStats videoStats2 = this.videoStats;
            long pendingValue = videoStats2.pendingValue;
            videoStats2.pendingValue = -1L;
            hashMap.put("vf", pendingValue);
        }
        return hashMap;
    }

    /**
     * Fills the keys shared by every report: versions, the SDK version name, uptime and a stack
     * trace. It adds eight transfer counters only when transferStats is present.
     */
    public final HashMap collectBaseSignals() {
        HashMap map = new HashMap<>();
        SessionProvider sessionProvider = this.sessionProvider;
        SdkInfoSource sdkInfoSource = sessionProvider.sdkInfoSource;
        OptionalInfo sdkInfo = sessionProvider.sdkInfo;
        sdkInfoSource.getClass();
        AppInfo defaultInfo = SdkInfoSource.DEFAULT_INFO;
        // Falls back to SdkInfoSource.DEFAULT_INFO when no SDK info is present.
        AppInfo appInfo = sdkInfo.isPresent() ? (AppInfo) sdkInfo.get() : defaultInfo;
        GmsVersionProvider gmsVersionProvider = this.versionProvider;
        map.put("v", gmsVersionProvider.getVersion());
        map.put("gms", gmsVersionProvider.getGmsVersion());
        map.put("int", appInfo.getSdkVersionName());
        map.put("up", this.timingTracker.uptime);
        // A new Throwable records the stack at the moment of collection, so the map carries the
        // call path that reached this method.
        map.put("t", new Throwable());
        TransferStats transferStats = this.transferStats;
        // A null transferStats leaves out all eight "t" keys, not just some of them.
        if (transferStats != null) {
            map.put("tcq", transferStats.cq);
            map.put("tpq", transferStats.pq);
            map.put("tcv", transferStats.cv);
            map.put("tpv", transferStats.pv);
            map.put("tchv", transferStats.chv);
            map.put("tphv", transferStats.phv);
            map.put("tcc", transferStats.cc);
            map.put("tpc", transferStats.pc);
        }
        return map;
    }

    public SignalsCollector(DefaultGmsVersionProvider versionProvider, SessionProvider sessionProvider, AdIdentifierSource adIdentifiers, TimingTracker timingTracker, NetworkMonitor networkMonitor, VideoStats videoStats, TransferStats transferStats, ErrorCounter errorCounter) {
        this.versionProvider = versionProvider;
        this.sessionProvider = sessionProvider;
        this.adIdentifiers = adIdentifiers;
        this.timingTracker = timingTracker;
        this.networkMonitor = networkMonitor;
        this.videoStats = videoStats;
        this.transferStats = transferStats;
        this.errorCounter = errorCounter;
    }
}
