/*
 * Wraps a context so the "audio" system service is fetched from the application context, while
 * every other service name is looked up on the wrapped base.
 */
package com.obvador.baseapp.activity;

import android.content.Context;
import android.content.ContextWrapper;

public final class AudioSafeContextWrapper extends ContextWrapper {
    public AudioSafeContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Object getSystemService(String name) {
        return "audio".equals(name) ? this.getApplicationContext().getSystemService(name) : super.getSystemService(name);
    }
}
