/*
 * Wraps a base context so a request for the "connectivity" system service is answered by the
 * application context, while every other service name goes to the wrapped context as usual.
 */
package com.studio.framework.activity;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.internal.Intrinsics;


public final class ConnectivityContextWrapper extends ContextWrapper {
    @Override
    public Object getSystemService(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (Intrinsics.areEqual(name, "connectivity")) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }

    public ConnectivityContextWrapper(Context base) {
        super(base);
    }
}
