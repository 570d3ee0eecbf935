/*
 * Client callback with a method for received response data and a stop notification.
 */
package unnamed;

public interface ResultListener2 extends ServiceApi.Client {
    void onDataReceived(ResponseData response);

    void onStop();
}
