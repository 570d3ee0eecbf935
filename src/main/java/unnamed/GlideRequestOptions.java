package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions under the name its callers use. */
public class GlideRequestOptions extends RequestOptions {
    /** diskCacheStrategy under the other name some callers use. */
    public GlideRequestOptions cacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) diskCacheStrategy(strategy);
    }
}
