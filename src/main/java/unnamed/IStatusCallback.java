/*
 * Android IInterface callback that receives a StatusResult through onResult.
 */
package unnamed;

import android.os.IInterface;

public interface IStatusCallback extends IInterface {
    void onResult(StatusResult result);
}
