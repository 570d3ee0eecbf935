/*
 * Function object that ignores its argument and turns the captured ProfileRequest into a
 * PackageModel, copying the request's fields and reading the category from its extras.
 */
package unnamed;

public final class PackageModelMapper implements z0a {
    public final ProfileRequest request;

    @Override
    public final Object apply(Object obj) {
        ProfileRequest profile = this.request;
        String category = profile.extras.getString("ms");
        // A missing "ms" extra becomes an empty string, so PackageModel never receives a null
        // category from here.
        if (category == null) {
            category = "";
        }
        return new PackageModel(profile.applicationInfo, profile.packageName, profile.packageInfo, category, -1, profile.label, profile.items, profile.enabled, profile.limited);
    }

    public PackageModelMapper(ProfileRequest request) {
        this.request = request;
    }
}
