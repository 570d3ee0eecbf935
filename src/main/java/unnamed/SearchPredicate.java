package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** A stream filter that keeps the items for which the given test (a Kotlin function) answers true. */
public final class SearchPredicate implements Predicate<Object> {
    private final Function1 test;

    public SearchPredicate(Function1 test) {
        this.test = test;
    }

    @Override
    public boolean test(Object item) {
        return (Boolean) test.invoke(item);
    }
}
