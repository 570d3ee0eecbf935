package unnamed;

import java.security.GeneralSecurityException;

/**
 * Security exception carrying either a description or a wrapped cause.
 */
public final class GeneralCryptoException
        extends GeneralSecurityException {

    /**
     * Creates the exception with a description.
     *
     * @param msg a description.
     */
    public GeneralCryptoException(String msg) {
        super(msg);
    }

    /**
     * Creates the exception wrapping another <code>Exception</code>.
     *
     * @param ex an <code>Exception</code>.
     */
    public GeneralCryptoException(Exception ex) {
        // The detail message becomes the cause's toString(), or null when ex is null.
        super(ex);
    }
}
