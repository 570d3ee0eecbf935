/*
 * Reflection and serialization helpers. fieldOf wraps a declared field into an accessible
 * FieldRef. writeMultimap writes a Multimap as counted key groups to an ObjectOutputStream.
 */
package unnamed;

import com.google.common.collect.Multimap;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

public final class ReflectionUtils {

    /**
     * A missing field is treated as a programming error and rethrown as an AssertionError.
     */
    public static <T> FieldRef<T> fieldOf(Class<T> clazz, String name) {
        try {
            return new FieldRef<>(clazz.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    public static <K, V> void writeMultimap(
            Multimap<K, V> multimap, ObjectOutputStream stream) throws IOException {
        // The format is the number of distinct keys, then for each key the key, its value count
        // and its values. A reader must consume it in exactly this order.
        stream.writeInt(multimap.asMap().size());
        for (Map.Entry<K, Collection<V>> entry : multimap.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(entry.getValue().size());
            for (V v : entry.getValue()) {
                stream.writeObject(v);
            }
        }
    }

    /**
     * A reference to a particular field.
     *
     * @param <T> type of the object whose field we're referencing.
     */
    public static final class FieldRef<T> {

        public final Field field;

        public FieldRef(Field field) {
            this.field = field;
            // Access checks are suppressed once at construction, so later reads and writes can
            // reach private fields.
            field.setAccessible(true);
        }
    }
}
