package unnamed;

import java.util.List;

/** Kotlin's list builders (kotlin.collections.CollectionsKt) under their short name: m listOf(items), j listOf(item). */
public final class b70 {
    private b70() {}

    @SafeVarargs
    public static <T> List<T> m(T... items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static <T> List<T> j(T item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }
}
