/*
 * Wraps a context so that lookups of the "audio" system service are answered by the application
 * context, while every other service name goes to the wrapped context.
 */
package com.obvador.framework.activity;

import android.content.Context;
import android.content.ContextWrapper;

import unnamed.Checks;

public final class AudioContextWrapper extends ContextWrapper {

    @Override
    public final Object getSystemService(String name) {
        return Checks.same(name, "audio") ? getApplicationContext().getSystemService(name) : super.getSystemService(name);
    }

    public AudioContextWrapper(Context context) {
        super(context);
    }
}
