/*
 * Wraps another KeyListener. Delete and forward-delete presses go first to androidx.emoji2's f.a,
 * which returns whether it consumed them. If it did, the meta state is advanced and true is
 * returned. Otherwise that key, and every other call, goes to the delegate unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/** Key listener that lets emoji handling consume delete keys before passing events to the wrapped listener. */
public final class EmojiCompatKeyListener implements KeyListener {
    public final KeyListener delegate;
    /**
     * Holds no state; onKeyDown only calls getClass on it.
     */
    public final KeyMetaState metaState;

    public EmojiCompatKeyListener(KeyListener keyListener) {
        KeyMetaState keyMetaState = new KeyMetaState();
        this.delegate = keyListener;
        this.metaState = keyMetaState;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean handled;
        this.metaState.getClass();
        // Reading this static loads and initializes androidx.emoji2.text.d if needed; the value
        // itself is not used.
        Object obj = androidx.emoji2.text.d.j;
        // KEYCODE_DEL and KEYCODE_FORWARD_DEL
        switch (i) {
            case 67:
                handled = androidx.emoji2.text.f.a(editable, keyEvent, false);
                break;
            case 112:
                handled = androidx.emoji2.text.f.a(editable, keyEvent, true);
                break;
            default:
                handled = false;
                break;
        }
        if (handled) {
            // Clears one-shot meta states, such as a pending shift, after a consumed key, as
            // framework listeners do after a keypress; otherwise they would carry over to the next
            // key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // Unconsumed deletes and all other key codes reach the delegate.
        return this.delegate.onKeyDown(view, editable, i, keyEvent);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }

    /**
     * Empty class; each listener creates one, but it carries no data.
     */
    public static final class KeyMetaState {
    }
}
