/*
 * Exposes the SHA-1 object identifier as a constant that is created when the interface is
 * initialized. A second static field calls another builder, so its identifiers are constructed at
 * that same time.
 */
package unnamed;

public interface ObjectIdentifiers {

    public static final ObjectId SHA1 = createSha1();

    // Builds the related identifiers; only the SHA-1 one is kept.
    static ObjectId createSha1() {
        new ObjectId("1.3.14.3.2.2");
        new ObjectId("1.3.14.3.2.3");
        new ObjectId("1.3.14.3.2.4");
        new ObjectId("1.3.14.3.2.6");
        new ObjectId("1.3.14.3.2.7");
        new ObjectId("1.3.14.3.2.8");
        new ObjectId("1.3.14.3.2.9");
        new ObjectId("1.3.14.3.2.17");
        return new ObjectId("1.3.14.3.2.26");
    }

    /**
     * Interface fields are implicitly public static final, so initialize() runs exactly once,
     * during interface initialization, and always stores true.
     */
    boolean initialized = initialize();
    static boolean initialize() {
        new ObjectId("1.3.14.3.2.27");
        new ObjectId("1.3.14.3.2.29");
        new ObjectId("1.3.14.7.2.1.1");
        return true;
    }
}
