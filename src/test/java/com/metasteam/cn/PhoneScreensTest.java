package com.metasteam.cn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.tabs.TabLayout;
import com.studio.framework.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.lxj.xpopup.core.BasePopupView;

import stubs.servers.StubServers;

/**
 * The screens of a phone of 360 by 740 dp, reached by touch from the launcher: the welcome screen, the
 * main screen, each of its tabs and what a touch opens there. Every control that shows (a view the code
 * names, clickable or with a word or picture) must have a size, lie on the screen unless a list or
 * scroller holds it, and be the view a touch at its middle reaches. Each screen goes to
 * target/screens/phone-*.png, with the size and place of each view in a .txt beside it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneScreensTest {

    private final java.util.Set<String> faults = new java.util.LinkedHashSet<>();

    @Test
    public void screensReachedByTouchShowEveryControl() throws Exception {
        StubServers.startFor(RuntimeEnvironment.getApplication());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        check(welcome.getWindow().getDecorView(), "1-welcome");
        Intent next = null;
        for (int i = 0; i < 150 && next == null; i++) {
            settle(100);
            next = shadowOf(welcome).getNextStartedActivity();
        }
        assertNotNull("the welcome screen started nothing", next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle(3000);
        View root = main.getWindow().getDecorView();
        opened(main, root, "2-main", false);
        check(root, "2-main");
        TabLayout tabs = main.binding.tab;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tap(root, tabs.getTabAt(i).view);
            settle(2000);
            closeDialogs("3-tab" + i);
            check(root, "3-tab" + i);
            tapEach(main, root, tabs, "4-tab" + i, true);
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /**
     * Touches each control of a screen (but those in skip) and checks what the touch opened; deeper: in
     * a screen that a touch opens, each control is touched too (the third touch from the start).
     */
    void tapEach(Activity screen, View root, View skip, String name, boolean deeper) throws Exception {
        List<View> controls = new ArrayList<>();
        controls(root, root, controls);
        int n = 0;
        // the last first: a touch on a page's title strip turns the page, after the page's own controls
        java.util.Collections.reverse(controls);
        for (View control : controls) {
            // an earlier touch may have turned the page: a control no longer under the finger is left
            if (!control.isShown() || skip != null && within(control, skip)
                    || !within(hit(root, place(control).exactCenterX(), place(control).exactCenterY()), control)) continue;
            tap(root, control);
            settle(500);
            opened(screen, root, name + "-" + n++ + "-" + name(control), deeper);
        }
    }

    /** The clickable views that lie on the screen; of a list (or pager) the first row (page) on the screen. */
    static void controls(View root, View view, List<View> found) {
        if (!view.isShown()) return;
        Rect place = place(view);
        if (view.isClickable() && view.getWidth() > 0 && view.getHeight() > 0
                && new Rect(0, 0, root.getWidth(), root.getHeight()).contains(place)
                && within(hit(root, place.exactCenterX(), place.exactCenterY()), view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (group instanceof RecyclerView && (place(child).left < 0 || place(child).right > root.getWidth())) continue;
                controls(root, child, found);
                if (group instanceof RecyclerView) break;
            }
        }
    }

    /** Checks what a touch opened (a screen, a popup over the window or a dialog) and closes it. */
    void opened(Activity from, View root, String name, boolean deeper) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (shadowOf(from).getNextStartedActivity() != null) { }
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(from.getPackageName())) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            org.robolectric.android.controller.ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, next).setup();
            settle(1500);
            View opened = c.get().getWindow().getDecorView();
            closePopups(opened, name);
            closeDialogs(name);
            check(opened, name);
            if (deeper) tapEach(c.get(), opened, null, name, false);
            c.pause().stop().destroy();
            return;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!closePopups(root, name) && (dialog == null || !dialog.isShowing())) check(root, name); // the page that the touch turned to
        closeDialogs(name);
    }

    /** Checks the popups and guides over a window on their own views and closes them; true if there was one. */
    boolean closePopups(View root, String name) throws Exception {
        ViewGroup decor = (ViewGroup) root;
        boolean popup = false;
        for (int i = decor.getChildCount() - 1; i > 0; i--) {
            View over = decor.getChildAt(i);
            if (over instanceof BasePopupView || over instanceof TapTargetView) {
                check(root, over, name + "-popup");
                if (over instanceof TapTargetView) ((TapTargetView) over).dismiss(false);
                else ((BasePopupView) over).dismiss();
                popup = true;
            }
        }
        return popup;
    }

    static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Runs the main looper in real time (the loads run on background dispatchers). */
    static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Checks a dialog that is showing, then closes it to go on. */
    void closeDialogs(String name) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            check(dialog.getWindow().getDecorView(), name + "-dialog");
            dialog.dismiss();
            ShadowDialog.reset();
            settle(300);
        }
    }

    /** A touch at the middle of the view: it must reach it (or a view inside it). */
    void tap(View root, View target) {
        float x = place(target).exactCenterX(), y = place(target).exactCenterY();
        View hit = hit(root, x, y);
        assertTrue("a touch at " + name(target) + " reaches " + name(hit), hit != null && within(hit, target));
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean within(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) return true;
        }
        return false;
    }

    /** The view that a touch at (x, y) of the window goes to: the top-most clickable view there. */
    static View hit(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    void check(View root, String name) throws Exception {
        check(root, root, name);
    }

    /** Checks the views from on (a popup over the window: the screen under it is not the popup's) and takes a picture. */
    void check(View root, View from, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "phone-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "phone-" + name + ".txt"))) {
            walk(root, from, name, "", false, out);
        }
    }

    private void walk(View root, View view, String screen, String indent, boolean scrolled, PrintWriter out) {
        if (!view.isShown()) return;
        Rect place = place(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + " " + name(view) + " " + place.toShortString() + text);
        if (view.getId() != View.NO_ID && shows(view)) {
            String fault = null;
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                fault = "is 0 px";
            } else if (!scrolled && !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(place)) {
                fault = "is off the screen";
            } else if (view.isClickable() && !scrolled) {
                View hit = hit(root, place.exactCenterX(), place.exactCenterY());
                if (hit == null || !within(hit, view) && !within(view, hit)) fault = "is covered by " + name(hit);
            }
            if (fault != null) faults.add(screen + ": " + name(view) + " " + place.toShortString() + " " + fault);
        }
        if (view instanceof ViewGroup) {
            boolean inner = scrolled || view instanceof RecyclerView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof HorizontalScrollView || view instanceof AbsListView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(root, ((ViewGroup) view).getChildAt(i), screen, indent + "  ", inner, out);
            }
        }
    }

    /** A control: a view that takes a touch, or a word or picture that the code put in. */
    static boolean shows(View view) {
        if (view.isClickable()) return true;
        if (view instanceof TextView) return ((TextView) view).getText().length() > 0;
        return view instanceof ImageView && ((ImageView) view).getDrawable() != null;
    }

    static String name(View view) {
        if (view == null) return "nothing";
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generated) {
            id = "#" + view.getId();
        }
        return view.getClass().getSimpleName() + id;
    }
}
