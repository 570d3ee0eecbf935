/*
 * Binder interface reporting state, URI, duration, volume and a RemoteRequest.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

public interface VideoInfoInterface extends IInterface {

    int getState();

    Uri getUri();

    int getDuration();

    double getVolume();

    RemoteRequest getInfo();
}
