/*
 * Sets an AudioTrack's preferred device from the wrapper's field, or null when no wrapper is
 * given.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackDeviceHelper {
    public static void setPreferredDevice(AudioTrack audioTrack, j9b device) {
        audioTrack.setPreferredDevice(device == null ? null : device.a);
    }
}
