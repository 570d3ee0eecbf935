/*
 * Task that runs doExecute on a connection and routes its failures into completionSource through
 * b.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class lm6<T> extends sl6 {
    public final ResultHolder<T> completionSource;

    public lm6(ResultHolder<T> resultHolder) {
        super(4);
        this.completionSource = resultHolder;
    }

    public abstract void doExecute(ml6<?> connection) throws RemoteException;

    @Override
    public final void execute(ml6<?> connection) throws DeadObjectException {
        try {
            doExecute(connection);
        } catch (DeadObjectException e) {
            failWithStatus(zm6.e(e));
            throw e;
        } catch (RemoteException e2) {
            failWithStatus(zm6.e(e2));
        } catch (RuntimeException e3) {
            this.completionSource.b(e3);
        }
    }

    @Override
    public final void failWithException(RuntimeException runtimeException) {
        this.completionSource.b(runtimeException);
    }

    @Override
    public final void failWithStatus(Status status) {
        // Status failures reach the holder wrapped in kc, while runtime exceptions are passed as
        // they are.
        this.completionSource.b(new kc(status));
    }
}
