/*
 * Callback interface for listener events that can also be parceled.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableListener extends Parcelable {
    void onEvent(ListenerEvent event);
}
