/*
 * Implements a suspend lambda that takes three arguments: a flow collector, a throwable and a
 * continuation. invoke builds a fresh instance around the given continuation and runs it with the
 * shared unit value. invokeSuspend first makes a guard call, then passes its result to one helper
 * and the Timber forest to another, and returns the unit value.
 */
package com.obvador.framework.worker;

import com.acos.utils._u6dfu6e2u6e0u6e3u6e5;
import com.google.android.gms.gcm._u6e1u6dfu6e0u6e1;
import com.google.android.material.datepicker._u6dfu6e3u6e5u6dfu6e7;
import com.hpplay.sdk.source.protocol._u6e4u6e6u6e5u6e3;
import com.jeffmony.m3u8library._u6e7u6e5u6e6u6df;
import com.youth.banner.config.u6e6u6e8u6e0u6e8;

import unnamed.cm0;
import unnamed.dx2;
import unnamed.gy;
import unnamed.mt;
import unnamed.n63;
import unnamed.nh0;

/**
 * Flow operator lambda that takes the collector and the upstream throwable.
 */
@gy(c = "com.obvador.framework.worker.MetaDownloadWorker$doWork$2$1", f = "MetaDownloadWorker.kt", l = {}, m = "invokeSuspend")
public final class DoWorkSuspendLambda extends dx2 implements cm0 {
    public DoWorkSuspendLambda(mt<? super DoWorkSuspendLambda> continuation) {
        // The 3 given to the superclass matches the three arguments that invoke receives.
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        nh0 flowCollector = (nh0) collector;
        Throwable throwable = (Throwable) cause;
        mt completion = (mt) continuation;
        // A new instance is made on each call, so each run gets its own continuation.
        DoWorkSuspendLambda lambda = new DoWorkSuspendLambda(completion);
        n63 unit = _u6dfu6e2u6e0u6e3u6e5._۟ۡ۟ۦۤ();
        // Runs the new lambda with the unit value and returns that value
        _u6e4u6e6u6e5u6e3._ۢۤۨۥ(lambda, unit);
        // Returns the unit value it fetched, not whatever the run call produced.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        u6e6u6e8u6e0u6e8._ۣ۟ۧۤۡ();

        _u6dfu6e3u6e5u6dfu6e7._۟ۤۥۡ($result);
        _u6e7u6e5u6e6u6df._۟۠۠ۦ(_u6e1u6dfu6e0u6e1._۟ۡۦۣ۟());
        return _u6dfu6e2u6e0u6e3u6e5._۟ۡ۟ۦۤ();
    }
}
