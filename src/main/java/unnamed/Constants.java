/*
 * Holds the system line separator and a small immutable record of an operation's result code with
 * its success and error messages.
 */
package unnamed;

public final class Constants {

    public static final class OperationResult {

        public final int result;
        public final String successMsg;
        public final String errorMsg;

        public OperationResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }

        /**
         * Joins the three lines with a literal newline, not LINE_SEPARATOR; for example result 0,
         * successMsg "ok" and errorMsg null give "result: 0\nsuccessMsg: ok\nerrorMsg: null".
         */
        @Override
        public final String toString() {
            StringBuilder resultBuilder = new StringBuilder();
            resultBuilder.append("result: ");
            resultBuilder.append(result);
            resultBuilder.append("\n");
            resultBuilder.append("successMsg: ");
            resultBuilder.append(successMsg);
            resultBuilder.append("\n");
            resultBuilder.append("errorMsg: ");
            resultBuilder.append(errorMsg);
            return resultBuilder.toString();
        }
    }

    /**
     * Read once when the class is initialised, so later changes to the property are not seen.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

}
