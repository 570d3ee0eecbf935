/*
 * Reports required options that were not supplied. The message joins them with commas after a
 * fixed prefix, and the list stays available through missingOptions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.cli.ParseException;

public final class MissingOptionException extends ParseException {

    public final List missingOptions;

    public MissingOptionException(ArrayList missingOptions) {
        super(createMessage(missingOptions));
        this.missingOptions = missingOptions;
    }


    private static String createMessage(List options) {
        StringBuilder builder = new StringBuilder();
        String suffix = "";
        builder.append("Missing required option");
        if (options.size() != 1) {
            suffix = "";
        }

        builder.append(suffix);
        builder.append(": ");
        Iterator iterator = options.iterator();

        // Each option is added with its toString. For example, [a, b] gives "Missing required
        // option: a, b", and an empty list ends with ": ".
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            builder.append(iterator.hasNext() ? ", " : "");
        }

        return builder.toString();
    }
}
