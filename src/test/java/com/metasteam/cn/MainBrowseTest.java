package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.framework.activity.CatalogActivity;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.activity.MainActivity;
import com.studio.framework.activity.MovieAllActivity;
import com.studio.framework.activity.MovieTopActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.servers.StubServers;
import unnamed.ActionTracker;
import unnamed.Catalog;
import unnamed.IdLookup;
import unnamed.MovieAllFragment;
import unnamed.MovieTopFragment;

/**
 * Browsing with the stand-in servers up: the catalog (tag) choice screen and the list screens of one
 * source. The main-screen test (tabs, home catalog, Mine items) waits in
 * /work/notes/pending-tests/tmain-left.java; its helpers stay here.
 */
@RunWith(RobolectricTestRunner.class)
public class MainBrowseTest {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void pointAtStandIns() {
        StubServers.startFor(RuntimeEnvironment.getApplication());
    }

    /** Ends the screens of a test, so that their loads stop before the next test's screens start. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        screens.add(c);
        return c.setup().get();
    }

    /** Runs the main looper in real time until the condition holds (background dispatchers do the loads). */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** For the main-screen test kept in /work/notes/pending-tests/tmain-left.java. */
    static String tabText(MainActivity main, int i) {
        return ((TextView) main.binding.tab.getTabAt(i).getCustomView().findViewById(R.id.item_tv)).getText().toString();
    }

    static Fragment page(MainActivity main, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + main.getAdapter().getItemId(position));
    }

    /** The most rows any list (not a pager's own list) under root shows. */
    static int rows(View root) {
        int most = 0;
        if (root instanceof RecyclerView && !root.getClass().getName().contains("ViewPager2")
                && ((RecyclerView) root).getAdapter() != null) {
            most = ((RecyclerView) root).getAdapter().getItemCount();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                most = Math.max(most, rows(((ViewGroup) root).getChildAt(i)));
            }
        }
        return most;
    }

    static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Intent started(Activity activity, Class<?> screen) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    @Test
    public void tagScreenMovesATappedTagAndSavesTheChosenCatalogs() throws Exception {
        // The screen reads source 2, a site id the site table of the stand-ins does not hold: it is
        // given the app's provider of the default source (5) the stand-in servers serve.
        IdLookup app = (IdLookup) RuntimeEnvironment.getApplication();
        ActionTracker.INSTANCE.setSourceConfigListener(id -> app.findById(id == CatalogActivity.SOURCE_ID ? 5L : id));
        ActionTracker.INSTANCE.setThemeList(CatalogActivity.SOURCE_ID, null);
        try {
            catalogScreen();
        } finally {
            ActionTracker.INSTANCE.setSourceConfigListener(null);
        }
    }

    private void catalogScreen() throws Exception {
        ActionTracker.INSTANCE.setYGCatalogList(Collections.emptyList());
        CatalogActivity activity = start(CatalogActivity.class, new Intent(RuntimeEnvironment.getApplication(), CatalogActivity.class));
        await("the catalog tags", () -> activity.binding.tagUnselect.getTags().size() > 1);
        assertTrue(activity.binding.tagMine.getTags().isEmpty());
        List<String> unselected = new ArrayList<>(activity.binding.tagUnselect.getTags());

        activity.binding.tagUnselect.getChildAt(0).performClick();
        assertEquals(Collections.singletonList(unselected.get(0)), new ArrayList<>(activity.binding.tagMine.getTags()));
        assertEquals(unselected.subList(1, unselected.size()), new ArrayList<>(activity.binding.tagUnselect.getTags()));

        activity.binding.saveBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> saved = new ArrayList<>();
        for (Catalog c : ActionTracker.INSTANCE.getYGCatalogList()) saved.add(c.getId());
        assertEquals(Collections.singletonList(activity.catalogMap.get(unselected.get(0)).getId()), saved);
        assertNotNull(started(activity, MainActivity.class));
    }

    @Test
    public void movieAllScreenListsTheStoredSourcesTitles() throws Exception {
        ActionTracker.INSTANCE.setMovieSource(5L); // the user's last choice: the stand-ins' default source
        // MovieNavClickListener (recommend page, first button): new Intent(activity, MovieAllActivity.class)
        MovieAllActivity activity = start(MovieAllActivity.class, new Intent(RuntimeEnvironment.getApplication(), MovieAllActivity.class));
        await("the source's page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertEquals(ActionTracker.INSTANCE.getMovieSource(), activity.sourceId);
        assertEquals(ActionTracker.INSTANCE.getSourceText(activity.sourceId), activity.binding.sourceTv.getText().toString());
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(list instanceof MovieAllFragment);
        await("the source's titles", () -> list.getView() != null && rows(list.requireView()) > 0);
    }

    @Test
    public void movieTopScreenListsTheStoredSourcesTitles() throws Exception {
        ActionTracker.INSTANCE.setMovieTopSource(5L); // the user's last choice
        // MovieNavClickListener (second button): new Intent(activity, MovieTopActivity.class)
        MovieTopActivity activity = start(MovieTopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MovieTopActivity.class));
        await("the source's page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(5L, activity.sourceId);
        assertEquals(ActionTracker.INSTANCE.getSourceText(5L), activity.viewBinding.sourceTv.getText().toString());
        assertTrue(list instanceof MovieTopFragment);
        await("the top titles", () -> list.getView() != null && rows(list.requireView()) > 0);
    }
}
