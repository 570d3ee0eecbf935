/*
 * Checked exception carrying an error message and, optionally, the exception that caused it.
 */
package unnamed;

public class AppException extends Exception {

    /**
     * 构造应用异常
     */
    public AppException(String errorMsg) {
        super(errorMsg);
    }

    public AppException(String errorMsg, Exception e) {
        super(errorMsg, e);
    }
}
