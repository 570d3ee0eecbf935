// Stand-in for bin.mt.signature.KillerApplication, which is not served here: a plain Application
// base class. The int its constructor takes is kept and does nothing else.
package bin.mt.signature;

import android.app.Application;

public class KillerApplication extends Application {
    public final int mode;

    public KillerApplication(int mode) {
        this.mode = mode;
    }
}
