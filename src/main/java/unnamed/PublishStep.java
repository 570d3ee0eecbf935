package unnamed;

/**
 * Shares its source: each observer subscribes to the source, which hands the latest event to
 * every new observer, so all see one sequence.
 */
public final class PublishStep<T> extends d2<T, T> {
    public PublishStep(mn3 source) {
        super(source);
    }

    @Override
    public void e(no3<? super T> observer) {
        this.a.a(observer);
    }
}
