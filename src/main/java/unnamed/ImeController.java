/*
 * Shows and hides the soft keyboard for a view. The first constructor picks InsetsImeController on
 * API 30 and later, and ViewImeController below that. InsetsImeController goes through a
 * WindowInsetsController when it can get one, then falls back to, or adds, the InputMethodManager
 * and focus-based steps of ViewImeController. The deprecated constructor wraps a bare
 * WindowInsetsController with no view, so every view-based step in either class quietly does
 * nothing.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeController {
    /**
     * Holds whichever variant the constructor picked; its hideIme and showIme do the work.
     */
    public final ViewImeController impl;

    public static class ImeControllerBase {
    }

    public ImeController(View view) {
        // View.getWindowInsetsController and WindowInsets.Type.ime() only exist from API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsImeController(view);
        } else {
            this.impl = new ViewImeController(view);
        }
    }

    @Deprecated
    public ImeController(WindowInsetsController windowInsetsController) {
        this.impl = new InsetsImeController(windowInsetsController);
    }

    public static class ViewImeController extends ImeControllerBase {
        public final View view;

        public ViewImeController(View view) {
            this.view = view;
        }

        /**
         * Hides through InputMethodManager using the view's window token; with a null view, as in
         * the deprecated path, nothing happens.
         */
        public void hideIme() {
            View view = this.view;
            if (view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        /**
         * Picks a target view and posts a ViewRunnable to it rather than acting at once, so the
         * work runs on a later pass of that view's message queue.
         */
        public void showIme() {
            View view = this.view;
            if (view == null) {
                return;
            }
            View findFocus;
            // A text editor, or a view in edit mode, takes focus and becomes the target itself.
            // Any other view defers to whatever already has focus in its hierarchy.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                findFocus = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                findFocus = view;
            }
            // With nothing focused, the window's content root is used instead.
            if (findFocus == null) {
                findFocus = view.getRootView().findViewById(android.R.id.content);
            }
            // Gives up without posting when there is still no target, or its window lacks focus.
            if (findFocus == null || !findFocus.hasWindowFocus()) {
                return;
            }
            findFocus.post(new ViewRunnable(findFocus, 2));
        }
    }

    public static final class InsetsImeController extends ViewImeController {
        public View attachedView;
        public WindowInsetsController insetsController;

        public InsetsImeController(View view) {
            super(view);
            this.attachedView = view;
        }

        public InsetsImeController(WindowInsetsController windowInsetsController) {
            super(null);
            this.insetsController = windowInsetsController;
        }

        @Override
        public void hideIme() {
            WindowInsetsController windowInsetsController;
            View view = this.attachedView;
            // An explicitly supplied controller wins; otherwise the attached view is asked for
            // one, which may give null.
            if (this.insetsController == null && view != null) {
                windowInsetsController = view.getWindowInsetsController();
            } else {
                windowInsetsController = this.insetsController;
            }
            if (windowInsetsController != null) {
                // The flag is read right after the listener is registered, so only a change made
                // during registration counts. If it is still false and a view exists, the keyboard
                // is also hidden through InputMethodManager before the insets call.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                ControllableInsetsListener insetsListener = new ControllableInsetsListener(atomicBoolean);
                windowInsetsController.addOnControllableInsetsChangedListener(insetsListener);
                if (!atomicBoolean.get() && view != null) {
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // The listener is removed before hide, so it only lives for the registration check
                // above.
                windowInsetsController.removeOnControllableInsetsChangedListener(insetsListener);
                windowInsetsController.hide(WindowInsets.Type.ime());
                return;
            }
            // Reached only when no insets controller could be found, for example when the view
            // gives none.
            super.hideIme();
        }

        @Override
        public void showIme() {
            View view = this.attachedView;
            if (view != null && Build.VERSION.SDK_INT < 33) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
            }
            // Same controller choice as in hideIme: the explicit one first, then the attached
            // view's.
            WindowInsetsController windowInsetsController = this.insetsController;
            if (windowInsetsController == null) {
                if (view != null) {
                    windowInsetsController = view.getWindowInsetsController();
                } else {
                    windowInsetsController = null;
                }
            }
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsets.Type.ime());
            }
            // Also runs the focus-based path. With the controller-only constructor the view is
            // null, so this returns at once and only the insets call above has any effect.
            super.showIme();
        }
    }
}
