package com.studio.framework.activity;

import android.content.Context;
import android.content.ContextWrapper;

import unnamed.RuntimeChecks;

/**
 * Answers "connectivity" from the application context. Every other service name goes to the
 * wrapped context.
 */
public final class ConnectivityContextWrapper extends ContextWrapper {
    @Override
    public Object getSystemService(String name) {
        RuntimeChecks.checkNotNullParameter(name, "name");
        if (RuntimeChecks.areEqual(name, "connectivity")) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }

    public ConnectivityContextWrapper(Context base) {
        super(base);
    }
}
