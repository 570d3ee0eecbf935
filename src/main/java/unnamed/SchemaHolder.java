/*
 * Builds a composite message factory from a generated-info factory followed by an indexed factory
 * with a size of 16. DEFAULT_POOL is static, so every SchemaHolder shares that same indexed
 * factory.
 */
package unnamed;

import java.nio.charset.Charset;

public final class SchemaHolder {
    public static final IndexedFactory DEFAULT_POOL = new IndexedFactory(16);
    public final CompositeMessageFactory codec;

    public SchemaHolder() {
        MessageFactory[] factories = new MessageFactory[2];
        factories[0] = GeneratedInfoFactory.INSTANCE;
        IndexedFactory pool = DEFAULT_POOL;
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        factories[1] = pool;
        CompositeMessageFactory composite = new CompositeMessageFactory(factories);
        Charset charset = InternalCharsets.CHARSET;
        this.codec = composite;
    }
}
