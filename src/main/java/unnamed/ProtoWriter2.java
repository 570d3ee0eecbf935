/*
 * Maps field-level writes onto a ProtoOutput stream: each method takes a field number and value,
 * turns signed, floating and group values into their wire form and passes them on. The constructor
 * links output.writer back to this writer, which writeGroup relies on to write nested fields.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ProtoWriter2 {
    public final ProtoOutput output;

    public ProtoWriter2(ProtoOutput protoStream) {
        Charset charset = ProtoInternal.UTF_8;
        if (protoStream == null) {
            throw new NullPointerException("output");
        } else {
            this.output = protoStream;
            // Back-link used by writeGroup through out.writer.
            protoStream.writer = this;
        }
    }

    public final void writeGroup(int i, MessageSchema schema, Object obj) {
        ProtoMessage message = (ProtoMessage) obj;
        ProtoOutput out = this.output;
        // Wire types 3 and 4 are the protobuf start-group and end-group markers that bracket the
        // nested fields.
        out.writeTag(i, 3);
        schema.writeTo(message, out.writer);
        out.writeTag(i, 4);
    }

    public final void writeMessageSetItem(int i, Object obj) {
        // ProtoBytes values are written as raw bytes items, anything else as a message.
        boolean z = obj instanceof ProtoBytes;
        ProtoOutput out = this.output;
        if (z) {
            out.writeBytesSetItem(i, (ProtoBytes) obj);
        } else {
            out.writeMessageSetItem(i, (ProtoMessage) obj);
        }
    }

    public final void writeSInt32(int i, int i2) {
        // ZigZag encoding, (n << 1) ^ (n >> 31), maps small negatives to small unsigned values: 0
        // → 0, -1 → 1, 1 → 2, -2 → 3.
        int i3 = i2 + i2;
        this.output.writeUInt32(i, (i2 >> 31) ^ i3);
    }

    public final void writeSInt64(int i, long j) {
        long j2 = j + j;
        this.output.writeUInt64(i, (j >> 63) ^ j2);
    }

    public final void writeUInt32(int i, int i2) {
        this.output.writeUInt32(i, i2);
    }

    public final void writeUInt64(int i, long j) {
        this.output.writeUInt64(i, j);
    }

    public final void writeBool(int i, boolean z) {
        this.output.writeBool(i, z);
    }

    public final void writeBytes(int i, ProtoBytes bytes) {
        this.output.writeBytes(i, bytes);
    }

    public final void writeDouble(int i, double d) {
        // Raw IEEE bits as fixed64; floats below do the same with fixed32.
        this.output.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public final void writeEnum(int i, int i2) {
        // Enums use the same encoding as int32.
        this.output.writeInt32(i, i2);
    }

    public final void writeFixed32(int i, int i2) {
        this.output.writeFixed32(i, i2);
    }

    public final void writeFixed64(int i, long j) {
        this.output.writeFixed64(i, j);
    }

    /**
     * The value comes before the field number here, unlike the other methods.
     */
    public final void writeFloat(float f, int i) {
        this.output.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public final void writeInt32(int i, int i2) {
        this.output.writeInt32(i, i2);
    }

    public final void writeInt64(int i, long j) {
        // int64 shares the varint encoding of uint64, since the two's-complement bits are written
        // unchanged.
        this.output.writeUInt64(i, j);
    }

    public final void writeMessage(int i, MessageSchema schema, Object obj) {
        ProtoMessage message = (ProtoMessage) obj;
        this.output.writeMessage(i, message, schema);
    }

    public final void writeSFixed32(int i, int i2) {
        this.output.writeFixed32(i, i2);
    }

    public final void writeSFixed64(int i, long j) {
        this.output.writeFixed64(i, j);
    }
}
