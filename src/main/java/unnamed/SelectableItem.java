/*
 * Contract for a parcelable selection that exposes its chosen Long values or ranges, display and
 * summary text, whether it is complete, a view and a typed state.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import java.util.Collection;

public interface SelectableItem<S> extends Parcelable {
    Collection<ValuePair<Long, Long>> getRanges();

    Collection<Long> getValues();

    void clear();

    String getDisplayText();

    String getSummaryText();

    boolean isComplete();

    View createView();

    S getState();

    int size();
}
