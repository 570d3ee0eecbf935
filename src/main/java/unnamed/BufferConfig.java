package unnamed;

/**
 * BUFFER_SIZE: the default number of values a combining step buffers per source.
 */
public final class BufferConfig {
    public static final int BUFFER_SIZE = ok1.a;

    private BufferConfig() {
    }
}
