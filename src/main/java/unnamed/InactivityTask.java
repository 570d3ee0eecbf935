/*
 * Timer task that, when run on the worker thread, disconnects the client if it is still connected
 * and does nothing otherwise.
 */
package unnamed;

public final class InactivityTask extends TimerTask2 {
    public final ServiceClient client;

    @Override
    public final void run() {
        this.client.checkOnWorkerThread();
        if (this.client.isConnected()) {
            this.client.getLogger().verbose.log("Inactivity, disconnecting from the service");
            this.client.disconnect();
        }
    }

    public InactivityTask(ServiceClient client, ServiceHost host) {
        super(host);
        this.client = client;
    }
}
