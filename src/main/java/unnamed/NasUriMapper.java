/*
 * Maps an id string to the base URI with a "nas" parameter holding that id. A null or empty id
 * returns the base URI unchanged, with no parameter added.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class NasUriMapper implements Mapper {
    public final Uri baseUri;

    public NasUriMapper(Uri uri) {
        this.baseUri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        String originalId = (String) obj;
        return !TextUtils.isEmpty(originalId) ? UriUtils.appendParam(this.baseUri, "nas", originalId) : this.baseUri;
    }
}
