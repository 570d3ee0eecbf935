/*
 * A Callable that picks its work from an integer type code and the object it was built with. Code
 * 1 opens a writable database, and code 2 gathers a snapshot of audio state. Any other code wraps
 * the target's value in a ValueResult. Each branch casts the target, so its runtime class must
 * match the code.
 */
package unnamed;

import android.media.AudioManager;

import java.util.concurrent.Callable;

public final class TaskDispatcher implements Callable {
    public final int type;
    public final Object target;
    public TaskDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
    @Override
    public final Object call() {
        int taskType = this.type;
        Object obj = this.target;
        switch (taskType) {
            case 1:
                return ((DatabaseHelper2) obj).getWritableDatabase();
            case 2:
                // In AudioManager's constants, stream 3 is STREAM_MUSIC and stream 2 is
                // STREAM_RING.
                AudioManager audioManager = (AudioManager) ((ContextProvider) obj).context.getSystemService("audio");
                int mode = audioManager.getMode();
                boolean musicActive = audioManager.isMusicActive();
                boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
                int streamVolume = audioManager.getStreamVolume(3);
                FeatureFlag msg = FeatureFlags2.collectDeviceVolume;
                int bCurrentDeviceVolume;
                int streamMaxVolume;
                // With the collectDeviceVolume flag off, both the device volume and the max volume
                // are reported as -1.
                if ((Boolean) FlagProvider.provider.store.get(msg)) {
                    bCurrentDeviceVolume = AppServices.instance.audioHelper.getDeviceVolume(audioManager);
                    streamMaxVolume = audioManager.getStreamMaxVolume(3);
                } else {
                    bCurrentDeviceVolume = -1;
                    streamMaxVolume = -1;
                }
                int ringerMode = audioManager.getRingerMode();
                int ringVolume = audioManager.getStreamVolume(2);
                AppServices services = AppServices.instance;
                float appVolume = services.volumeSettings.getVolume();
                VolumeSettings volumeSettings = services.volumeSettings;
                boolean appMuted;
                // muted is read while holding the settings' monitor, so it sees writes made under
                // that same lock.
                synchronized (volumeSettings) {
                    appMuted = volumeSettings.muted;
                }
                return new AudioStateSnapshot(mode, musicActive, speakerphoneOn, streamVolume, bCurrentDeviceVolume,
                        streamMaxVolume, ringerMode, ringVolume, appVolume, appMuted);

        }
        // Reached for any type code other than 1 or 2.
        return new ValueResult(((ValueHolder) obj).value);
    }
}
