/*
 * Fetches signals from a remote service. The first fetchSignals call stores the request, connects
 * to the service and returns a ConversionResult that later calls share. onConnected then sends the
 * stored request once the connection is up. Both methods take the same lock, so the request is
 * stored before onConnected can read it. Failures while sending end the result with a SignalsError
 * instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.Executor;

public final class RemoteSignalsClient extends BaseSignalsClient {
    public final Context context;
    public final Executor executor;

    public RemoteSignalsClient(Context context, Scheduler scheduler) {
        this.context = context;
        this.executor = scheduler;
        Looper looper = AppServices.INSTANCE.looperProvider.getLooper();
        this.client = new ServiceConnectionHelper(context, looper, this, this);
    }

    public final ConversionResult fetchSignals(ProfileRequest request) {
        synchronized (this.lock) {
            // Repeat calls get the same pending result and neither reconnect nor replace the
            // request.
            if (this.started) {
                return this.result;
            }
            this.started = true;
            this.request = request;
            this.client.connect();
            ConversionResult conversionResult = this.result;
            conversionResult.addListener(new ResultCallback(this, 4), ExecutorHolder.DIRECT_EXECUTOR);
            BaseSignalsClient.bind(this.context, this.result, this.executor);
            return this.result;
        }
    }

    @Override
    public final void onConnected() {
        synchronized (this.lock) {
            // Guards against sending the request twice if the connection is reported more than
            // once.
            if (!this.connected) {
                this.connected = true;
                try {
                    ((IRemoteCallbackService) this.client.getService()).sendRequest(this.request, new RequestCallback(this));
                } catch (RemoteException | IllegalArgumentException unused) {
                    // RemoteException and IllegalArgumentException end the result with a
                    // SignalsError at once; any other throwable is logged first and then gets the
                    // same error.
                    this.result.setResult(new SignalsError(1));
                } catch (Throwable th) {
                    AppServices.INSTANCE.logger.logError("RemoteSignalsClientTask.onConnected", th);
                    this.result.setResult(new SignalsError(1));
                }
            }
        }
    }
}
