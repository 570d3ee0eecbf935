/*
 * Stateless verifier that accepts only the ints 0 and 1, shared through a single instance.
 */
package unnamed;

public final class ZeroOrOneValidator implements IntVerifier {
    public static final ZeroOrOneValidator INSTANCE = new ZeroOrOneValidator();

    @Override // unnamed.IntVerifier
    public final boolean isZeroOrOne(int i) {
        return i == 0 || i == 1;
    }
}
