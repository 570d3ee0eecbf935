/*
 * Provider whose result depends on kind. Kind 0 resolves a string for the request's target and
 * config key through the app-wide resolver and requires it to be non-null. Any other kind returns
 * the value held by an AppContext source.
 */
package unnamed;

public final class ValueSupplier implements Provider2 {
    public final int kind;
    public final Object source;

    public ValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ValueRequest request = (ValueRequest) source;
                request.getClass();
                ValueResolver resolver = AppServices.instance.resolver;
                String key = request.config.key;
                String value = resolver.resolve(request.target, key);
                Preconditions2.checkNotNull(value);
                return value;
            default:
                return ((AppContext) source).providedValue;
        }
    }
}
