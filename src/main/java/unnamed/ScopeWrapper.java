/*
 * Passes a ScopeSource and ScopeOwner straight to BaseScope, adding nothing.
 */
package unnamed;

public final class ScopeWrapper extends BaseScope {
    public ScopeWrapper(ScopeSource scope, ScopeOwner owner) {
        super(scope, owner);
    }
}
