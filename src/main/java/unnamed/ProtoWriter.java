/*
 * Writes protobuf fields to a CodedOutputStream, one call per field with its field number. The
 * constructor registers the writer as the stream's wrapper, so nested group bodies are written
 * back through this writer. Doubles and floats go out as raw fixed-width bits, sint types are
 * zigzag encoded, and enums share the int32 path.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ProtoWriter {
    public final CodedOutputStream output;

    public ProtoWriter(CodedOutputStream output) {
        Charset charset = Internal.UTF_8;
        // A null stream throws NullPointerException with the message "output". Otherwise the link
        // runs both ways: the writer holds the stream, and the stream's wrapper points back to the
        // writer.
        if (output != null) {
            this.output = output;
            output.wrapper = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public final void writeBool(int fieldNumber, boolean value) {
        this.output.writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) {
        this.output.writeBytes(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) {
        CodedOutputStream output = this.output;
        output.getClass();
        // The raw bit pattern, NaN payloads included, is written as a 64-bit fixed field;
        // writeFloat does the same in 32 bits.
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) {
        this.output.writeInt32(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        this.output.writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        this.output.writeFixed64(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) {
        CodedOutputStream output = this.output;
        output.getClass();
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    // Wire types 3 and 4 open and close the group.
    public final void writeGroup(int fieldNumber, Schema schema, Object obj) {
        MessageLite message = (MessageLite) obj;
        CodedOutputStream output = this.output;
        // The start tag, the body and the end tag share the field number. The schema writes the
        // body through the stream's wrapper, which is this writer, so the body lands between the
        // two tags.
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) {
        this.output.writeInt32(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        // int64 goes through the unsigned 64-bit varint writer, so a negative value is sent as its
        // two's-complement bits and takes ten bytes.
        this.output.writeUInt64(fieldNumber, value);
    }

    public final void writeLazyOrMessage(int fieldNumber, Object obj) {
        // A ByteString is taken as an already serialized message and written raw as a message-set
        // extension; any other value must be a MessageLite or the cast throws.
        if (obj instanceof ByteString) {
            this.output.writeRawMessageSetExtension(fieldNumber, (ByteString) obj);
        } else {
            this.output.writeMessageSetExtension(fieldNumber, (MessageLite) obj);
        }
    }

    public final void writeMessage(int fieldNumber, Schema schema, Object obj) {
        this.output.writeMessage(fieldNumber, (MessageLite) obj, schema);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        // sfixed32 shares the fixed32 path because the 32 bits on the wire are the same; sfixed64
        // does the same with fixed64.
        this.output.writeFixed32(fieldNumber, value);
    }

    // Zigzag encoding.
    public final void writeSInt32(int fieldNumber, int value) {
        // The mapping sends 0 to 0, -1 to 1, 1 to 2 and -2 to 3, so values small in magnitude stay
        // short varints whatever their sign.
        this.output.writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    // Zigzag encoding.
    public final void writeSInt64(int fieldNumber, long value) {
        // The 64-bit form of the same mapping; the arithmetic shift by 63 gives all ones for
        // negatives and zero otherwise.
        this.output.writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeUInt32(int fieldNumber, int value) {
        this.output.writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        this.output.writeUInt64(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        this.output.writeFixed64(fieldNumber, value);
    }
}
