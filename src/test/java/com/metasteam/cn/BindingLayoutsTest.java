package com.metasteam.cn;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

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
}
