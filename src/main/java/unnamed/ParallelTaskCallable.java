/*
 * Type 0 blocks on two futures and builds an x69 from the first result plus the b and a fields of
 * the second. Any other type wraps the source and string in a dk8 inside an e4b without blocking.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Type 0 combines the results of two futures; any other type wraps the source and its string. */
public final class ParallelTaskCallable implements Callable {
    public final int type;
    public final Object first;
    public final Object second;

    public ParallelTaskCallable(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.type) {
            case 0:
                // Throws ClassCastException if first or second is not a dm2.
                Future future = (dm2) this.first;
                Future future2 = (dm2) this.second;
                // Each get blocks until its future is done; a failed task surfaces as
                // ExecutionException and an interrupt as InterruptedException.
                return new x69((h79) future.get(), ((w69) future2.get()).b, ((w69) future2.get()).a);
            default:
                aua source = (aua) this.first;
                String str = (String) this.second;
                return new e4b(new dk8(source, str));
        }
    }
}
