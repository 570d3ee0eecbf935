package com.obvador.framework.widget;

import android.view.View;

import com.studio.framework.widget.DebounceClickListener;

/**
 * The click listener of this package's widgets (ChangePwdPop): the studio DebounceClickListener
 * under the name they use; onNoDoubleClick gets the clicks not within a second of the last one.
 */
public interface NoDoubleClickListener extends DebounceClickListener {

    /** onClick of an implementing class: the click goes through DebounceHelper.dispatchClick. */
    final class DefaultImpls {
        public static void onClick(NoDoubleClickListener listener, View view) {
            DebounceHelper.dispatchClick(listener, view);
        }
    }
}
