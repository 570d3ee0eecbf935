/*
 * Callback pair for an OkHttp call: a failure with its IOException, or the response.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface HttpCallback {

    void onFailure(okhttp3.Call call, IOException e);

    void onResponse(okhttp3.Call call, okhttp3.Response httpResponse) throws FileNotFoundException;
}
