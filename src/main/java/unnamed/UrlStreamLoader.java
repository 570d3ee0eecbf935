/*
 * Loads an InputStream for a URL model by wrapping the URL in WrappedUrl and passing the request
 * to the registry's WrappedUrl loader.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

public final class UrlStreamLoader implements DataLoader {
    public final DataLoader<WrappedUrl, InputStream> delegate;

    public static final class Factory implements DataLoaderFactory<URL, InputStream> {
        @Override
        public final DataLoader<URL, InputStream> create(LoaderRegistry registry) {
            DataLoader<WrappedUrl, InputStream> loader = registry.getLoader(WrappedUrl.class, InputStream.class);
            return new UrlStreamLoader(loader);
        }
    }

    public UrlStreamLoader(DataLoader<WrappedUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canHandle(Object model) {
        // Accepts any model, but buildData expects a URL and throws ClassCastException for other
        // types.
        return true;
    }

    @Override
    public final DataLoader.LoadResult buildData(Object model, int width, int height, LoadOptions options) {
        WrappedUrl url = new WrappedUrl((URL) model);
        // Width, height and options pass through unchanged.
        return this.delegate.buildData(url, width, height, options);
    }
}
