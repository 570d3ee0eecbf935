/*
 * Abstract chainable step: each of b, c, d and e takes a pair of values and returns another m3a,
 * so calls can be chained, and a() yields an int.
 */
package unnamed;

import java.util.Comparator;

public abstract class m3a {
    public static final k3a a = new k3a();
    public static final l3a b = new l3a(-1);
    public static final l3a c = new l3a(1);

    public abstract int a();

    public abstract m3a b(int left, int right);

    public abstract m3a c(Object left, Object right, Comparator comparator);

    public abstract m3a d(boolean left, boolean right);

    public abstract m3a e(boolean left, boolean right);
}
