/*
 * Collects flow values. Each emitted h93 is stored into field a of an object obtained from this
 * collector. It is then passed to one helper and the Timber forest to another, and the shared unit
 * value is returned.
 */
package com.obvador.framework.worker;

import com.acos.utils._u6dfu6e2u6e0u6e3u6e5;
import com.google.android.gms.gcm._u6e1u6dfu6e0u6e1;
import com.hpplay.sdk.source.common.utils._u6dfu6dfu6e8u6e7u6e6;
import com.jeffmony.m3u8library._u6e7u6e5u6e6u6df;

import io.sentry.hints._u6e4u6e8u6e0u6e2;

import timber.log.Timber;

import unnamed.h93;
import unnamed.mt;
import unnamed.nh0;
import unnamed.u32;

/**
 * Stores each emitted value in the shared reference and logs it.
 */
public final class ItemCollector<T> implements nh0 {

    public final u32<h93> output;

    public ItemCollector(u32<h93> output) {
        this.output = output;
    }

    @Override
    public final Object emit(Object value, mt continuation) {
        var f = (h93) value;
        // The value is stored before the helper calls, so field a holds the latest item even if a
        // later call throws.
        _u6dfu6dfu6e8u6e7u6e6._۠۟ۥۤ(this).a = f;
        Timber.Forest forest = _u6e1u6dfu6e0u6e1._۟ۡۦۣ۟();
        _u6e4u6e8u6e0u6e2._ۣ۟ۥ۠ۨ(f);
        _u6e7u6e5u6e6u6df._۟۠۠ۦ(forest);
        return _u6dfu6e2u6e0u6e3u6e5._۟ۡ۟ۦۤ();
    }
}
