package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.studio.framework.db.HistoryVideoDbDao;
import stubs.servers.StubServers;
import unnamed.ActionTracker;
import unnamed.ConfigReader;
import unnamed.HistoryVideoDb;
import unnamed.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every view-binding class of the program inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    private static final String[] PACKAGES = {
        "com/studio/framework/databinding", "com/app/imagepickerlibrary/databinding",
        "com/allenliu/versionchecklib/databinding", "com/obvador/baseapp/databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String pkg : PACKAGES) {
            File dir = new File(System.getProperty("build.dir", "target") + "/classes/" + pkg);
            String[] names = dir.list();
            if (names == null) continue;
            for (String name : names) {
                if (!name.endsWith("Binding.class")) continue;
                Class<?> type = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
                Method inflate;
                try {
                    inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                } catch (NoSuchMethodException e) {
                    continue;
                }
                checked++;
                try {
                    Object binding = inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                    View root = (View) type.getMethod("getRoot").invoke(binding);
                    if (root == null) failures.add(name + ": no root");
                } catch (Exception e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failures.add(name + ": " + cause);
                }
            }
        }
        assertTrue("no binding classes found", checked > 100);
        assertTrue(failures.size() + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * The Mine page's recently watched row (hosted as DetailPlayTest reaches it): a long press asks
     * first and deletes nothing; the dialog's confirm (DeleteHistoryClickListener) deletes the stored
     * row and takes it off the list.
     */
    @Test
    @Config(application = com.obvador.baseapp.App.class)
    public void mineHistoryLongPressAsksThenDeletesTheRow() throws Exception {
        StubServers servers = StubServers.startFor(RuntimeEnvironment.getApplication());
        try {
            for (Map.Entry<String, String> e : servers.configSettings().entrySet()) {
                ConfigReader.putConfig(e.getKey(), e.getValue());
            }
            ActionTracker.INSTANCE.setMetaAuthAccess(0, 3); // the auth check granted access: the row list shows
            HistoryVideoDbDao dao = ActionTracker.INSTANCE.getDaoSession().getHistoryVideoDbDao();
            dao.insert(new HistoryVideoDb(null, "row0", "m201", 5L, "Harbor Days", null, 0, "1", null,
                    0L, 0L, null, null, null, 1000L));

            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.setTheme(R.style.AppTheme);
            MineFragment mine = new MineFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = mine.requireView().findViewById(R.id.itemList);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 600);
            rows.getChildAt(0).findViewById(R.id.item_ly).performLongClick();
            shadowOf(Looper.getMainLooper()).idle();

            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            assertEquals(1, dao.count());
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(0, dao.count());
            assertTrue(mine.lastVideos.isEmpty());
        } finally {
            servers.stop();
        }
    }
}
