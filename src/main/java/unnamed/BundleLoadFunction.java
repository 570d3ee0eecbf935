/*
 * Converter that handles a failure in two steps. It first marks the request's extras bundle with
 * "ls" set to true, then loads the profile through the service from the loader's supplier, using
 * the stored code, and maps the result with ProfileResultMapper on the loader's executor.
 */
package unnamed;

import android.os.BaseBundle;

public final class BundleLoadFunction implements Converter {
    public final ProfileLoader loader;
    public final ProfileRequest request;
    public final int code;

    public BundleLoadFunction(ProfileLoader loader, ProfileRequest profileRequest, int n) {
        this.loader = loader;
        this.request = profileRequest;
        this.code = n;
    }

    @Override
    public final ConversionResult apply(Object obj) {
        // The incoming Throwable is cast but not read, so every kind of failure takes the same
        // path.
        Throwable th = (Throwable) obj;
        ProfileLoader loader = this.loader;
        ProfileRequest profileRequest = this.request;
        if (profileRequest != null) {
            loader.getClass();
            BaseBundle bundle = profileRequest.extras;
            if (bundle != null) {
                bundle.putBoolean("ls", true);
            }
        }
        return ResultFactory.transform(((ProfileService) loader.serviceSupplier.get()).loadProfile(profileRequest, this.code), new ProfileResultMapper(profileRequest, 0), loader.executor);
    }
}
