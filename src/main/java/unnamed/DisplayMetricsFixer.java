/*
 * Copies the system display's xdpi into the app Resources from m16.a() and into every
 * DisplayMetrics stored in a field of the system Resources object or its superclasses. The first
 * run finds those fields by reflection and stores them in the static list q7.a. Later runs only
 * walk that list.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

/** Applies the system xdpi to every DisplayMetrics held by the system Resources, caching the fields found. */
public final class DisplayMetricsFixer implements Runnable {
    @Override
    public final void run() {
        Resources system = Resources.getSystem();
        float f = Resources.getSystem().getDisplayMetrics().xdpi;
        system.getDisplayMetrics().xdpi = f;
        m16.a().getResources().getDisplayMetrics().xdpi = f;
        // A null q7.a marks the first run; this branch fills it and nothing here resets it.
        if (q7.a == null) {
            q7.a = new ArrayList();
            Class<?> cls = system.getClass();
            Field[] declaredFields = cls.getDeclaredFields();
            // The walk climbs superclasses until getSuperclass returns null; a class with no
            // declared fields also ends it.
            while (true) {
                if (declaredFields == null || declaredFields.length <= 0) {
                    break;
                }
                int length = declaredFields.length;
                for (int i = 0; i < length; i++) {
                    Field field = declaredFields[i];
                    // Fields typed as a supertype such as Object also match; if such a field holds
                    // something else, the cast throws inside the try and the field is skipped.
                    if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics displayMetrics = null;
                        try {
                            displayMetrics = (DisplayMetrics) field.get(system);
                        } catch (Exception ignored) {
                        }
                        // Only fields that held a value on the first run are cached, so a field
                        // that was null then is never updated later.
                        if (displayMetrics != null) {
                            q7.a.add(field);
                            displayMetrics.xdpi = f;
                        }
                    }
                }
                cls = cls.getSuperclass();
                if (cls == null) {
                    break;
                } else {
                    declaredFields = cls.getDeclaredFields();
                }
            }
        } else {
            // A failed read is printed and the loop goes on, so the remaining cached fields are
            // still updated.
            Iterator it = q7.a.iterator();
            while (it.hasNext()) {
                try {
                    DisplayMetrics displayMetrics2 = (DisplayMetrics) ((Field) it.next()).get(system);
                    if (displayMetrics2 != null) {
                        displayMetrics2.xdpi = f;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
