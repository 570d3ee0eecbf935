/*
 * Reads and writes a private-key record laid out as a sequence: version, algorithm identifier, key
 * octets and an optional tagged attribute set. One constructor parses such a sequence and rejects
 * any version but 0. The other constructor DER-encodes a key object into octets and sets no
 * attributes. toPrimitive writes the same layout back, and getPrivateKey decodes the stored octets
 * into an object again.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public final class PrivateKeyRecord
        extends EncodableObject {
    /**
     * Null when the parsed sequence had no fourth element, or when the record was built from a key
     * object.
     */
    public SetObject attributes;

    public final OctetStringObject privateKey;
    public final AlgorithmId algorithm;

    public PrivateKeyRecord(SequenceObject sequence) {
        // Elements are consumed in a fixed order. A sequence with fewer than three elements makes
        // nextElement throw NoSuchElementException.
        Enumeration e = sequence.getObjects();
        IntegerObject version = (IntegerObject) e.nextElement();
        int n = version.getValue().intValue();
        if (n != 0) {
            throw new IllegalArgumentException("wrong version for private key info");
        }
        algorithm = AlgorithmId.getInstance(e.nextElement());
        privateKey = OctetStringObject.getInstance(e.nextElement());
        if (e.hasMoreElements()) {
            TaggedValue tagged = (TaggedValue) e.nextElement();

            // An explicit tag has its base object wrapped into a set. The Alternate or Default set
            // type is chosen to match the tag's own class.
            if (tagged.explicit) {
                if (tagged instanceof AlternateTaggedValue) {
                    this.attributes = new AlternateSetObject(tagged.getBaseObject());
                } else {
                    this.attributes = new DefaultSetObject(tagged.getBaseObject());
                }
            } else {
                // For an implicit tag, a base that is already a set is taken directly, and a
                // sequence base has its elements copied into a set. Anything else is rejected.
                if ((tagged.getBaseObject() instanceof SetObject)) {
                    this.attributes = (SetObject) tagged.getBaseObject();
                } else if ((tagged.getBaseObject() instanceof SequenceObject)) {
                    SequenceObject taggedSequence = (SequenceObject) tagged.getBaseObject();
                    if (tagged instanceof AlternateTaggedValue) {
                        this.attributes = new AlternateSetObject(taggedSequence.toArray());
                    } else {
                        this.attributes = new DefaultSetObject(taggedSequence.toArray());
                    }
                } else {
                    throw new IllegalArgumentException("unknown object in getInstance: " + tagged.getClass().getName());
                }
            }
        }
    }

    public PrivateKeyRecord(AlgorithmId algorithm, EncodableObject keyObject)
            throws IOException {
        this.privateKey = new EncodedOctetString(keyObject.toPrimitive().encode("DER"));
        this.algorithm = algorithm;
        this.attributes = null;
    }

    public static PrivateKeyRecord getInstance(PrimitiveObject obj) {
        // A record passed in is returned as is, and null input gives null.
        if (((Object) obj instanceof PrivateKeyRecord)) {
            return (PrivateKeyRecord) (Object) obj;
        }
        if (obj != null) {
            return new PrivateKeyRecord(SequenceObject.getInstance(obj));
        }
        return null;
    }

    @Override
    public final PrimitiveObject toPrimitive() {
        EncodableList list = new EncodableList(16);
        list.add(new IntegerObject(0L));
        list.add(algorithm);
        list.add(privateKey);
        if (attributes != null) {
            // Attributes are written last and only when present, which is the position the parsing
            // constructor reads them from.
            list.add(new TaggedWrapper(false, 0, attributes));
        }
        return new ListSequence(list);
    }

    public final PrimitiveObject getPrivateKey()
            throws IOException {
        // Undoes the DER encoding the key-object constructor applies.
        return PrimitiveObject.fromBytes(privateKey.getBytes());
    }
}
