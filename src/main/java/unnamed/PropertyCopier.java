/*
 * Copies property values from any object into a MovieSiteDb by reflection. Each declared method of
 * the source's class whose name contains get, except those containing getId, is paired by name
 * with a set method declared on MovieSiteDb. The getter's result is then passed to that setter.
 * Any reflective failure escapes unchecked through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collection;

public final class PropertyCopier {
    public static void copyGettersToSetters(Object source, MovieSiteDb movieSiteDb) {
        Method setter;
        try {
            Class<?> cls = source.getClass();
            Method[] declaredMethods = cls.getDeclaredMethods();
            Method[] targetMethods = MovieSiteDb.class.getDeclaredMethods();
            for (int i = 0; i < declaredMethods.length; i++) {
                Method getter = declaredMethods[i];
                String name = getter.getName();
                if (name.contains("get") && !name.contains("getId")) {
                    // The first three characters are dropped wherever get occurs in the name, so
                    // getTitle maps to setTitle.
                    String setterName = "set".concat(name.substring(3));
                    int length = targetMethods.length;
                    int j = 0;
                    while (true) {
                        if (j >= length) {
                            setter = null;
                            break;
                        } else {
                            // Matching is by name only; among overloads, whichever
                            // getDeclaredMethods lists first is used.
                            if (targetMethods[j].getName().equals(setterName)) {
                                setter = targetMethods[j];
                                break;
                            }
                            j++;
                        }
                    }
                    if (setter != null) {
                        // The getter is called with no arguments, so one that takes parameters
                        // makes invoke throw.
                        Object value = getter.invoke(source, new Object[0]);
                        // Nulls and empty collections are not copied.
                        if (value != null && (!(value instanceof Collection) || ((Collection) value).size() > 0)) {
                            setter.invoke(movieSiteDb, value);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // sneakyThrow itself throws, so this throw is never reached.
            throw sneakyThrow(th);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
