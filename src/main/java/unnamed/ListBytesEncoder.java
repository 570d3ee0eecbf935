/*
 * Encodes a List by wrapping it in a ListPayload and serializing that; any other input fails the
 * cast.
 */
package unnamed;

import java.util.List;

public final class ListBytesEncoder extends ByteEncoder {
  @Override
  public byte[] toBytes(Object data) {
    return PayloadSerializer.serialize(new ListPayload((List<?>) data));
  }

  public ListBytesEncoder(TaskExecutor scheduler, CodecSchema schema, CodecOptions config) {
    super(scheduler, schema, config);
  }
}
