/*
 * Binds an ActionBarContextView and a MenuBuilder to the callback s. Title, subtitle, custom view
 * and the title-optional flag are all written to and read from that view, while the menu is
 * created in the constructor and returned by e. Menu events arrive through MenuBuilder.Callback
 * and are forwarded to s, which is also told to refresh through i and to finish through c. Because
 * of the y guard, c notifies s at most once.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class gd5 extends h5 implements MenuBuilder.Callback {
    public final Context c;
    public final ActionBarContextView d;
    public final h5.a_2 s;
    public final MenuBuilder H;
    /**
     * Held weakly so this object does not keep the custom view alive; d() returns null once the
     * view is collected, or after k(null).
     */
    public WeakReference<View> x;
    /**
     * Set by the first c() call, so later calls return before reaching s.b.
     */
    public boolean y;

    public gd5(Context context, ActionBarContextView actionBarContextView, h5.a_2 callback) {
        this.c = context;
        this.d = actionBarContextView;
        this.s = callback;
        MenuBuilder menu = new MenuBuilder(actionBarContextView.getContext());
        menu.l = 1;
        this.H = menu;
        menu.e = this;
    }

    @Override
    // MenuBuilder.Callback
    public final void onMenuModeChange(MenuBuilder menu) {
        // Refreshes through s.c first, then calls o() on the context view's presenter only when d
        // holds one.
        i();
        androidx.appcompat.widget.a_2 presenter = this.d.d;
        if (presenter != null) {
            presenter.o();
        }
    }

    @Override
    // h5
    public final void c() {
        if (this.y) {
            return;
        }
        this.y = true;
        this.s.b(this);
    }

    @Override
    // h5
    public final View d() {
        WeakReference<View> weakReference = this.x;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    // h5
    public final MenuBuilder e() {
        return this.H;
    }

    @Override
    // h5
    public final MenuInflater f() {
        // Creates a new inflater on every call, using the context view's context rather than c.
        return new li5(this.d.getContext());
    }

    @Override
    // h5
    public final CharSequence g() {
        return this.d.getSubtitle();
    }

    @Override
    // h5
    public final CharSequence h() {
        return this.d.getTitle();
    }

    @Override
    // h5
    public final void i() {
        this.s.c(this, this.H);
    }

    @Override
    // h5
    public final boolean j() {
        return this.d.b0;
    }

    @Override
    // h5
    public final void k(View view) {
        this.d.setCustomView(view);
        // Passing null clears both the view's custom view and the weak reference, so d() then
        // returns null.
        this.x = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    // h5
    public final void l(int i) {
        // The resource variants resolve the string through c and delegate to m and o, so all text
        // still ends up on the view.
        m(this.c.getString(i));
    }

    @Override
    // h5
    public final void m(CharSequence charSequence) {
        this.d.setSubtitle(charSequence);
    }

    @Override
    // h5
    public final void n(int i) {
        o(this.c.getString(i));
    }

    @Override
    // h5
    public final void o(CharSequence charSequence) {
        this.d.setTitle(charSequence);
    }

    @Override
    // h5
    public final void p(boolean z) {
        // Keeps the flag in the inherited field b as well as on the view.
        this.b = z;
        this.d.setTitleOptional(z);
    }

    @Override
    // MenuBuilder.Callback
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // The boolean that s.a returns is the menu's handled result for the selection.
        return this.s.a(this, menuItem);
    }
}
