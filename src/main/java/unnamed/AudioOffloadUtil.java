/*
 * Asks the platform whether a format and attributes can use playback offload and turns the answer
 * into an OffloadConfig, passing the caller's flag through as speed-change support.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public final class AudioOffloadUtil {

    public static OffloadConfig buildOffloadConfig(
            AudioFormat audioFormat, AudioAttributes audioAttributes, boolean offloadLogger) {
        int support = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
        if (support == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
            return OffloadConfig.NOT_SUPPORTED;
        }
        OffloadConfigBuilder builder = new OffloadConfigBuilder();
        boolean gapless = false;
        builder.formatSupported = true;
        // Gapless is set only above SDK 32 and only when the support value equals 2; any other
        // supported answer marks the format supported without gapless.
        if (MediaUtil.SDK_INT > 32 && support == 2) {
            gapless = true;
        }
        builder.gaplessSupported = gapless;
        builder.speedChangeSupported = offloadLogger;
        return builder.build();
    }
}
