/*
 * Provider that, on each get, reads three injected providers in order (first, second, then third)
 * and combines their casted results into a new AssembledComponent.
 */
package unnamed;

public final class TripleProvider implements Provider2 {
    public final InjectedProvider firstProvider;
    public final InjectedProvider secondProvider;
    public final InjectedProvider thirdProvider;

    public TripleProvider(LazyProvider2 first, LazyProvider2 second, LazyProvider2 third) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final AssembledComponent get() {
        return new AssembledComponent((PrimaryModule) this.firstProvider.get(), (SecondaryModule) this.secondProvider.get(), (TertiaryModule) this.thirdProvider.get());
    }
}
