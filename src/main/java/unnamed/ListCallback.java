/*
 * A callback that is handed a single ArrayList result through onResult.
 */
package unnamed;

import java.util.ArrayList;

public interface ListCallback<T> {
    void onResult(ArrayList arrayList);
}
