/*
 * Pairs a Method with its arguments and prints them as class, method name and list, e.g.
 * "p.Q.run() [1, x]".
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReflectedMethodInfo {
    public final Method method;
    public final List<?> arguments;

    public ReflectedMethodInfo(Method method, ArrayList arguments) {
        this.method = method;
        // A read-only view, not a copy, so later changes to the passed list still show.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments);
    }
}
