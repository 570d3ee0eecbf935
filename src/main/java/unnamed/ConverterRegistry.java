/*
 * Holds a static fallback conversion path from Object to Object, a cache of conversion paths keyed
 * by ClassKey, and an atomic slot for a ClassKey.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ConverterRegistry {
    /**
     * A single decode step whose three types are all Object serves as the shared no-op path.
     */
    public static final ConversionPath<?, ?, ?> NO_OP_CONVERTER = new ConversionPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new AdsUtils(), null)), null);
    public final KeyedCache<ClassKey, ConversionPath<?, ?, ?>> factories = new KeyedCache<>();
    public final AtomicReference<ClassKey> lastKey = new AtomicReference<>();
}
