/*
 * Provider whose get chooses by kind. Kind 0 builds a new ValuePair from the source's second and
 * first values, in that order. Kind 1 returns the holder's value. Any other kind returns the
 * config identifier after checking it is non-null.
 */
package unnamed;

public final class ProviderFactory implements Provider2 {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                PairSource pairSource = (PairSource) source;
                return new ValuePair(pairSource.second, pairSource.first);

            case 1:
                return ((ComponentHolder) source).value;

            default:
                String identifier = ((ConfigHolder) source).config.identifier;
                ProviderChecks.checkNotNull(identifier);
                return identifier;
        }
    }

    public ProviderFactory(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }
}
