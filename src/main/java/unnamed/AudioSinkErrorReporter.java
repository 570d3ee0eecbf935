/*
 * Logs an audio sink failure and, only when the renderer's event dispatcher has a handler, posts a
 * task carrying the dispatcher and exception to it.
 */
package unnamed;

import android.os.Handler;

public final class AudioSinkErrorReporter {
    public final AudioRenderer renderer;

    public final void reportError(Exception e) {
        Logs.error("MediaCodecAudioRenderer", "Audio sink error", e);
        HandlerBinding binding = this.renderer.eventDispatcher;
        Handler handler = binding.handler;
        // Without a handler the error is only logged.
        if (handler != null) {
            handler.post(new TaskRunnable2(binding, e, 7));
        }
    }

    public AudioSinkErrorReporter(AudioRenderer renderer) {
        this.renderer = renderer;
    }
}
