/*
 * Interface whose default methods all forward to the two abstract ones: c calls e with null
 * extras, d passes its reason on to a, and b calls a with a fixed reason of -512.
 */
package unnamed;

import androidx.work.WorkerParameters;
import kotlin.jvm.internal.Intrinsics;

public interface ge6 {
    void e(qd5 token, WorkerParameters.RuntimeExtras runtimeExtras);

    void a(qd5 token, int reason);

    default void c(qd5 id) {
        e(id, null);
    }

    default void d(qd5 id, int reason) {
        a(id, reason);
    }

    default void b(qd5 workSpecId) {
        // Unlike c and d, b rejects a null id before forwarding it.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        a(workSpecId, -512);
    }
}
