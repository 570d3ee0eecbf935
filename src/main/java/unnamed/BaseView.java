/*
 * Lifecycle-aware component contract that exposes an Android View of type T.
 */
package unnamed;

import android.view.View;

public interface BaseView<T extends View> extends BaseLifecycle {

    T getView();
}
