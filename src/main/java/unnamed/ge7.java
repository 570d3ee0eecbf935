/*
 * Binder interface with three methods: one takes an int and two each take a stub object.
 */
package unnamed;

import android.os.IInterface;

public interface ge7 extends IInterface {
    void D(int i);

    void C0(x59 stub);

    void H0(de7 stub);
}
