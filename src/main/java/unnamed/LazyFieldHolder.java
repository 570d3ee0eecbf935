package unnamed;

public class LazyFieldHolder {

    public volatile LiteMessage value;
    public volatile ByteData bytes;

    /**
     * Bytes take precedence over the message when both are set. Returns 0 when neither is set.
     */
    public final int getSerializedSize() {
        if (this.bytes != null) {
            return this.bytes.size();
        }

        if (this.value != null) {
            return this.value.getSerializedSize();
        }
        return 0;
    }

    /**
     * Double-checked on the volatile field. The bytes are built once from the current message and
     * cached, so later changes to value are not reflected.
     */
    public final ByteData getUnknownFields() {
        if (this.bytes != null) {
            return this.bytes;
        }
        synchronized (this) {
            if (this.bytes != null) {
                return this.bytes;
            }
            if (this.value == null) {
                // A holder with no message serializes to empty bytes.
                this.bytes = ByteData.EMPTY;
            } else {
                this.bytes = this.value.toByteData();
            }
            return this.bytes;
        }
    }

    /**
     * Only if no message is set yet, parses the stored bytes with defaultInstance's parser, or
     * installs defaultInstance with empty bytes when there are none or they fail to parse. An
     * existing message is returned unchanged.
     */
    public final LiteMessage getOrSetDefault(LiteMessage defaultInstance) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (this.bytes != null) {
                            this.value = defaultInstance.getParserForType().parseFrom(this.bytes);
                        } else {
                            this.value = defaultInstance;
                            this.bytes = ByteData.EMPTY;
                        }
                    } catch (InvalidDataException e) {
                        this.value = defaultInstance;
                        this.bytes = ByteData.EMPTY;
                    }
                }
            }
        }
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyFieldHolder)) {
            return false;
        }

        LazyFieldHolder lazyFieldHolder = (LazyFieldHolder) o;

        MessageBase thisValue = this.value;
        MessageBase otherValue = lazyFieldHolder.value;

        // Bytes are compared only when neither side has a message. When just one side has one, the
        // other side's bytes are parsed as that message type (its default when it has none), so
        // equals can change the other holder.
        if (thisValue == null && otherValue == null) {
            return getUnknownFields().equals(lazyFieldHolder.getUnknownFields());
        } else if (thisValue != null && otherValue != null) {
            return thisValue.equals(otherValue);
        } else {
            if (thisValue != null) {
                return thisValue.equals(lazyFieldHolder.getOrSetDefault(thisValue.getDefaultInstanceForType()));
            }
            return getOrSetDefault(otherValue.getDefaultInstanceForType()).equals(otherValue);
        }
    }

    @Override
    public int hashCode() {
        // Constant because equal holders may be stored in different forms, bytes or message, and
        // those would hash differently.
        return 1;
    }
}
