/*
 * Gathers small callbacks for several unrelated interfaces into one class, along with string
 * helpers. It ranks codecs by name, reads the app's minimum SDK, restores playback speed from a
 * Bundle and supplies a new observable per call. It also creates default handles, forwards
 * transition and invocation events, and checks for null. The methods share no state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.util.regex.Pattern;

public final class MixedCallbacks implements ComponentVersions.Extractor, BundleSerializable.Creator, CodecUtil.ScoreProvider, SceneTransition.Notifier, Handle.Factory, InstancePool.Creator, ValueSupplier, IInvocationCallbackInvoker {
    /**
     * Appends the uri's string form, or "null" if the uri is null.
     */
    public static String concatWithUri(String str, Uri uri) {
        return new StringBuilder(str).append(uri).toString();
    }

    /**
     * Returns the builder's whole content, including any text it held before the call.
     */
    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Logs prefix followed by value at debug level under the given tag.
     */
    public static void logDebug(String prefix, int value, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public int getCodecPriority(Object o) {
        CodecInfo codecInfo = (CodecInfo) o;
        Pattern pattern = CodecUtil.CODEC_PATTERN;
        String str = codecInfo.name;
        // Prefer software codecs; deprioritize the MTK raw decoder on old platforms.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        // On API 25 the named decoder scores -1. From API 26 it scores 0, like any other codec
        // that is not preferred. "c2.android.aac" scores 1 on any API.
        return PlatformInfo.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
    }

    @Override
    public String getMinSdkString(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string when the context has no application info.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public BundleSerializable fromBundle(Bundle bundle) {
        PlaybackSpeed defaultSpeed = PlaybackSpeed.DEFAULT;
        // Keys are 0 and 1 written in base 36, which is "0" and "1". A missing key falls back to
        // speed 1.0.
        float f = bundle.getFloat(Integer.toString(0, 36), 1.0f);
        float f2 = bundle.getFloat(Integer.toString(1, 36), 1.0f);
        return new PlaybackSpeed(f, f2);
    }

    @Override
    public Object get() {
        int i = BasePlayerFragment.DEFAULT_MODE;
        // A new SimpleObservable is returned each time, so a DeferredObservable using this
        // supplier gets a separate source for every subscriber.
        return new SimpleObservable();
    }

    public static void checkNull(Object o) {
        // Passes only for null. Any non-null argument throws ClassCastException.
        if (o != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public Handle createDefault() {
        return new DefaultHandle();
    }

    @Override
    public void onEvent(SceneTransition.Listener listener, SceneTransition transition, boolean z) {
        // The boolean argument is ignored, and the listener gets the transition event in either
        // case.
        listener.onTransitionEvent(transition);
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }
}
