/*
 * Expands a 7- or 8-character code to 11 or 12 characters. It keeps the first character, pads the
 * next six with zeros in a layout chosen by the last of them, and appends any eighth character.
 */
package unnamed;

public final class CodeFormatter extends CodeReaderBase {
    public static final int[][] digitTable = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    public static String formatCode(String origin) {
        char[] dst = new char[6];
        // Origin must have at least 7 characters, or getChars throws
        // StringIndexOutOfBoundsException.
        origin.getChars(1, 7, dst, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(origin.charAt(0));
        // Every branch adds 10 characters. For example, "0123453" gives dst "123453", and '3'
        // builds "0"+"123"+"00000"+"45" = "01230000045".
        switch (dst[5]) {
            case '0':
            case '1':
            case '2':
                sb.append(dst, 0, 2).append(dst[5]).append("0000").append(dst, 2, 3);
                break;
            case '3':
                sb.append(dst, 0, 3).append("00000").append(dst, 3, 2);
                break;
            case '4':
                sb.append(dst, 0, 4).append("00000").append(dst[4]);
                break;
            default:
                sb.append(dst, 0, 5).append("0000").append(dst[5]);
                break;
        }
        if (origin.length() >= 8) {
            sb.append(origin.charAt(7));
        }
        return sb.toString();
    }
}
