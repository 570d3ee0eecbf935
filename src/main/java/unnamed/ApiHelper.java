/*
 * Static wrappers over Android calls: the music stream's minimum volume, a child view lookup that
 * throws when the id is absent, and a tracing config builder that is built and then dropped.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;
import android.webkit.TracingConfig;

public final class ApiHelper {

    public static int getMinVolume(final AudioManager manager) {
        return manager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static View requireViewById(int id, View view) {
        return view.requireViewById(id);
    }

    public static void createTracingConfigBuilder() {
        new TracingConfig.Builder();
    }
}
