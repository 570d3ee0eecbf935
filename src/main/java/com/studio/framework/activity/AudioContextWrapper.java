/*
 * Wraps a context so that a lookup of the "audio" system service is answered by the application
 * context, while any other service name goes to the wrapped base context as usual.
 */
package com.studio.framework.activity;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.internal.Intrinsics;


public final class AudioContextWrapper extends ContextWrapper {
    public AudioContextWrapper(Context base) {
        super(base);
    }

    @Override
    public final Object getSystemService(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (Intrinsics.areEqual(name, "audio")) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }
}
