/*
 * A ByteEncoder whose encode casts its input to the success state and returns the shared empty
 * byte array.
 */
package unnamed;

// Encodes OperationStatus.State.Success as an empty byte array
public final class RecordEncoder extends ByteEncoder {

    public RecordEncoder(TaskExecutor executor, CodecSchema codecSchema, CodecOptions codecOptions) {
        super(executor, codecSchema, codecOptions);
    }

    @Override
    public final byte[] encode(Object o) {
        // The cast throws ClassCastException for any other input type.
        OperationStatus.State.Success success = (OperationStatus.State.Success) o;
        return EmptyBytes.EMPTY;
    }
}
