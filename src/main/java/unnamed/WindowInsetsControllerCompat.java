/*
 * Picks a system-bar appearance and visibility implementation by platform level at construction
 * and keeps it in impl. Level 30 and up uses the platform insets controller and also mirrors
 * light-bar bits onto the decor view when a window is known. Lower levels edit window flags and
 * decor view visibility bits directly, and levels 26 to 29 add light navigation bars.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Controls the appearance of the system bars (status and navigation bars).
 */
public final class WindowInsetsControllerCompat {
    /**
     * Assigned by both constructors; every call goes through it.
     */
    public final InsetsControllerImpl impl;

    /**
     * Creates an instance for the given {@code window} and {@code view}.
     *
     * @param window The {@link Window} instance.
     * @param view The view in the {@code window}.
     */
    public WindowInsetsControllerCompat(Window window, View view) {
        // Levels below 23 also get the level 23 implementation, because the last branch covers
        // every level under 26.
        w95 imeController = new w95(view);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            this.impl = new InsetsControllerApi30(window, imeController);
        }
        else if (sdkInt >= 26) {
            this.impl = new InsetsControllerApi26(window, imeController);
        }
        else {
            this.impl = new InsetsControllerApi23(window, imeController);
        }
    }

    /**
     * Creates an instance for the given {@link WindowInsetsController}.
     *
     * @param windowInsetsController A {@link WindowInsetsController} instance.
     * @see View#getWindowInsetsController()
     */
    @Deprecated
    public WindowInsetsControllerCompat(WindowInsetsController windowInsetsController) {
        // Uses the level 30 implementation without a window, so its light-bar setters skip the
        // decor view mirroring.
        this.impl = new InsetsControllerApi30(windowInsetsController, new w95(windowInsetsController));
    }

    /**
     * Fallback behaviour: isLightStatusBars, setLightStatusBars, show and hide throw
     * NullPointerException, while setLightNavigationBars does nothing, so levels below 26 ignore
     * light navigation requests.
     */
    public static class InsetsControllerImpl {

        public boolean isLightStatusBars() {
            throw null;
        }

        public void setLightNavigationBars(boolean light) {
        }

        public void setLightStatusBars(boolean light) {
            throw null;
        }

        public void show() {
            throw null;
        }

        public void hide() {
            throw null;
        }
    }

    public static class InsetsControllerApi23 extends InsetsControllerBase {
        public InsetsControllerApi23(Window window, w95 imeController) {
            super(window, imeController);
        }

        // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        @Override
        public final boolean isLightStatusBars() {
            // Reads the current decor view flags, so the result also reflects changes made outside
            // this class.
            if ((window.getDecorView().getSystemUiVisibility() & 8192) != 0) {
                return true;
            }
            return false;
        }

        // Clears FLAG_TRANSLUCENT_STATUS and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before setting the light flag.
        @Override
        public final void setLightStatusBars(boolean light) {
            if (light) {
                window.clearFlags(67108864);
                window.addFlags(Integer.MIN_VALUE);
                addSystemUiFlags( 8192);
                return;
            }
            // Turning light off clears only the visibility bit; the window flags changed when
            // turning it on stay as they are.
            clearSystemUiFlags( 8192);
        }
    }

    public static class InsetsControllerBase extends InsetsControllerImpl {
        public final Window window;
        public final w95 compat;

        public InsetsControllerBase(Window window, w95 imeController) {
            this.window = window;
            this.compat = imeController;
        }

        // Walks every inset type bit; only the IME type (8) is requested here.
        @Override
        public final void show() {
            // With mask 8, i runs through 1, 2, 4 and so on up to 256, and only i = 8 passes the
            // test, so the loop amounts to one call to compat.a.b().
            for (int i = 1; i <= 256; i <<= 1) {
                if ((8 & i) != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 8) {
                                compat.a.b();
                            }
                        }
                        else {
                            clearSystemUiFlags( 2);
                        }
                    }
                    else {
                        clearSystemUiFlags( 4);
                        window.clearFlags(1024);
                    }
                }
            }
        }

        @Override
        public final void hide() {
            // Same walk as show: with mask 8 only i = 8 passes, which gives one call to
            // compat.a.a().
            for (int i = 1; i <= 256; i <<= 1) {
                if ((8 & i) != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 8) {
                                compat.a.a();
                            }
                        }
                        else {
                            addSystemUiFlags( 2);
                        }
                    }
                    else {
                        addSystemUiFlags( 4);
                    }
                }
            }
        }

        /**
         * Read-modify-write keeps all other visibility bits; adding 0x2000 when 8192 is already
         * set leaves the value unchanged.
         */
        public final void addSystemUiFlags( int flags) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
        }

        /**
         * Clears only the given bits; a current value of 0x2010 with flags 16 becomes 0x2000.
         */
        public final void clearSystemUiFlags(int flags) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~flags));
        }
    }

    public static final class InsetsControllerApi26 extends InsetsControllerApi23 {
        public InsetsControllerApi26(Window window, w95 imeController) {
            super(window, imeController);
        }

        // Clears FLAG_TRANSLUCENT_NAVIGATION; 16 is SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.
        @Override
        public final void setLightNavigationBars(boolean light) {
            if (light) {
                Window window = this.window;
                window.clearFlags(134217728);
                window.addFlags(Integer.MIN_VALUE);
                addSystemUiFlags( 16);
                return;
            }
            clearSystemUiFlags( 16);
        }
    }

    public static final class InsetsControllerApi30 extends InsetsControllerImpl {
        public final WindowInsetsController controller;
        public final w95 compat;

        public InsetsControllerApi30(Window window, w95 imeController) {
            // Chains to the controller constructor with the window's own insets controller, then
            // records the window so the light-bar setters also update the decor view.
            this(window.getInsetsController(), imeController);
            this.window = window;
        }

        public InsetsControllerApi30(WindowInsetsController windowInsetsController, w95 imeController) {
            new q55<>();
            this.controller = windowInsetsController;
            this.compat = imeController;
        }

        @Override
        public final void setLightNavigationBars(boolean light) {
            // Sets or clears decor view bit 0x10 only when a window was supplied, then always
            // passes the controller to fd6.a or gd6.a, so the controller step runs even without a
            // window.
            if (light) {
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
                }
                fd6.a(controller);
            }
            else {
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x10);
                }
                gd6.a(controller);
            }
        }

        // 8 is APPEARANCE_LIGHT_STATUS_BARS.
        @Override
        public final boolean isLightStatusBars() {
            // Passes the controller to y9.d first, then tests the appearance bit on the controller
            // rather than on the decor view.
            y9.d(controller);
            if ((controller.getSystemBarsAppearance() & 8) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public final void setLightStatusBars(boolean light) {
            // Same two-step pattern as the navigation setter, with decor view bit 0x2000 and y3.a
            // or z3.c.
            if (light) {
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
                }
                y3.a(controller);
            }
            else {
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x2000);
                }
                z3.c(controller);
            }
        }

        @Override
        public final void show() {
            // Calls compat.a.b() before the controller call; a type mask of 0 names no inset types
            // for the controller.
            compat.a.b();
            controller.show(0);
        }

        @Override
        public final void hide() {
            compat.a.a();
            controller.hide(0);
        }

        /**
         * Null when built from a bare controller; the light-bar setters check it before touching
         * the decor view.
         */
        public Window window;
    }
}
