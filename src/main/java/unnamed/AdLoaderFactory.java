/*
 * Abstract factory that exposes an app component and creates ad loaders from a request and
 * options.
 */
package unnamed;

public abstract class AdLoaderFactory implements ComponentProvider {
    public abstract AppComponent getComponent();

    public abstract AdLoader createAdLoader(RenderRequest request, RequestOptions options);
}
