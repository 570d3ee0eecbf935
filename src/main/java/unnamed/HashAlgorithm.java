/*
 * Names the SHA hash variants as shared constants. Each one wraps only its name string, and
 * toString returns that string unchanged.
 */
package unnamed;

public final class HashAlgorithm {
    public final String algorithmName;
    public static final HashAlgorithm SHA1 = new HashAlgorithm("SHA1");
    public static final HashAlgorithm SHA224 = new HashAlgorithm("SHA224");
    public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");
    public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");
    public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");

    /**
     * The constructor is public, so instances other than the five constants can be created with
     * any name.
     */
    public HashAlgorithm(String str) {
        this.algorithmName = str;
    }

    @Override
    public final String toString() {
        return this.algorithmName;
    }
}
