package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface HttpCallback {

    void onFailure(Call2 call, IOException e);

    /**
     * Only onResponse may throw a FileNotFoundException; onFailure receives an IOException
     * instead.
     */
    void onResponse(Call2 call, HttpResponse httpResponse) throws FileNotFoundException;
}
