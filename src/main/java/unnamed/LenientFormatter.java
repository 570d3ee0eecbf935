/*
 * Formats a template by replacing each %s in turn with the next argument. Arguments are first
 * turned into strings. Null becomes "null", and an argument whose toString throws becomes a marker
 * naming its class, identity hash and exception, after a warning is logged. Extra arguments are
 * added in brackets, and extra placeholders stay as literal %s.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormatter {
    public static String lenientFormat(String template, Object... args) {
        int i = 0;
        while (true) {
            // Arguments are converted in place, so the caller's array ends up holding strings.
            int length = args.length;
            if (i >= length) {
                break;
            }
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // The identity hash is used because the object's own toString just failed.
                    String objectName = StringConcat.join(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), e);
                    arg = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = arg;
            i++;
        }
        int length2 = template.length();
        // Sizes the builder at 16 characters per argument plus the template, to avoid most
        // regrowth.
        int i2 = (args.length * 16) + length2;
        StringBuilder builder2 = new StringBuilder(i2);
        int i3 = 0;
        int i4 = 0;
        while (true) {
            if (i3 >= args.length) {
                break;
            }
            // Scanning resumes after each replaced placeholder. lenientFormat("a %s b %s", 1)
            // gives "a 1 b %s", and lenientFormat("a %s", 1, 2) gives "a 1 [2]".
            int indexOf = template.indexOf("%s", i4);
            if (indexOf == -1) {
                break;
            }
            builder2.append(template, i4, indexOf);
            builder2.append(args[i3]);
            i4 = indexOf + 2;
            i3++;
        }
        // Copies the rest of the template after the last placeholder used. A null template throws
        // here at the latest.
        builder2.append(template, i4, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (i3 < args.length) {
            builder2.append(" [");
            builder2.append(args[i3]);
            for (int i5 = i3 + 1; i5 < args.length; i5++) {
                builder2.append(", ");
                builder2.append(args[i5]);
            }
            builder2.append(']');
        }
        return builder2.toString();
    }
}
