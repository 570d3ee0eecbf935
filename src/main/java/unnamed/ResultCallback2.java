/*
 * Binder interface that receives a single result data callback.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback2 extends IInterface {
    void onResult(ResultData resultData);
}
