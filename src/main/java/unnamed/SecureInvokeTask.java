/*
 * Task whose a() passes this.a.a to s.invoke with a null receiver and records the outcome into the
 * builder d through t77.u0, after calling d.o(): 2 when the result is true, 1 otherwise.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class SecureInvokeTask extends zb7 {

    public SecureInvokeTask(ca7 gmsBasedConfigDownloader, w67 jankMetricMetadataMaps, int i) {
        super(
                gmsBasedConfigDownloader,
                "SHfJbyMgI7MrHewwYoTmYsM7CTkziBSZ0pvzhPCRWcLGoNw6AaEZWLqlKa0dpKuD",
                "SxHy+zpC+eGmQUPW4BYYcldQdVxiSSVnY0gIrWauGKU=",
                jankMetricMetadataMaps,
                i,
                76);
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // A null result from the invoke call fails with NullPointerException when unboxed.
        int flag = true == ((Boolean) s.invoke(null, this.a.a)).booleanValue() ? 2 : 1;
        wma builder = this.d;
        builder.o();
        t77.u0((t77) builder.b, flag);
    }
}
